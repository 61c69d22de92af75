/*
 * Fragment counterpart to AdActivity that shares its static pendingAdClass. showAd records this
 * fragment's class name there. It then calls onAdClosed at once when ads are blocked or not ready,
 * or else asks AdManager, attached to the host activity, for a full-screen video in mode 2 or a
 * full-screen ad in any other mode. A later AdCloseEvent triggers onAdClosed in the matching
 * instance, provided it is registered on the EventBus between onCreate and onDestroy.
 */
package com.drameria.chi.menu.ad;

import android.os.Bundle;
import android.view.ViewGroup;

import com.drameria.chi.menu.base.BaseFragment;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public abstract class AdFragment extends BaseFragment {

    private boolean adDialogShowing = false;

    // ── Event Handling ────────────────────────────────────────────────────────

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void adClose(AdCloseEvent event) {
        // With two live instances of one class, the first to receive the event clears the name, so
        // only that one runs onAdClosed.
        if (this.getClass().getName().equals(AdActivity.pendingAdClass)) {
            AdActivity.pendingAdClass = null;
            onAdClosed();
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void adDialogClose(AdDialogCloseEvent event) {
        if (adDialogShowing) {
            adDialogShowing = false;
        }
    }

    // ── Lifecycle ─────────────────────────────────────────────────────────────

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        EventBus.getDefault().register(this);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
    }

    // ── Ad Display ────────────────────────────────────────────────────────────

    /**
     * Called after the ad started by {@link #showAd()} has closed, or right away when no ad is shown.
     * Default implementation is empty.
     */
    protected void onAdClosed() {
    }

    protected void showAd() {
        // Set even when the ad is skipped below. It then stays until a matching AdCloseEvent or
        // another showAd replaces it.
        AdActivity.pendingAdClass = this.getClass().getName();

        if (AdConfig.adsBlocked || !AdConfig.adReady) {
            onAdClosed();
            return;
        }

        if (AdConfig.adMode == 2) {
            AdManager dialog = AdManager.getInstance();
            // requireActivity throws IllegalStateException when the fragment is detached, so
            // showAd must run while attached.
            dialog.attach(requireActivity());
            dialog.showFullScreenVideoAd();
        } else {
            AdManager banner = AdManager.getInstance();
            banner.attach(requireActivity());
            banner.showFullScreenAd();
        }
    }

    protected void showBannerAd(ViewGroup container) {
        if (AdConfig.adsBlocked) {
            return;
        }
        // The native ad is skipped for modes 6, 8 and 9. Unlike showAd, this path does not check
        // adReady.
        if (AdConfig.adMode != 6 && AdConfig.adMode != 8 && AdConfig.adMode != 9) {
            AdManager banner = AdManager.getInstance();
            banner.attach(requireActivity());
            banner.showNativeAd(container);
        }
    }
}
