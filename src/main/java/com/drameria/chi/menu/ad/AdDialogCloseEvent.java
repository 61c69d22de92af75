package com.drameria.chi.menu.ad;

/**
 * Event posted when an ad dialog is closed.
 */
public class AdDialogCloseEvent {
}
