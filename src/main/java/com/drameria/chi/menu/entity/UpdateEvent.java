package com.drameria.chi.menu.entity;

/**
 * Event posted when the stored records change.
 */
public class UpdateEvent {
}
