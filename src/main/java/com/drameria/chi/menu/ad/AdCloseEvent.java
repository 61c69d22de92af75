package com.drameria.chi.menu.ad;

/**
 * Event posted when an ad is closed.
 */
public class AdCloseEvent {
}
