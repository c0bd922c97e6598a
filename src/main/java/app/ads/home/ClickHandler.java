/*
 * Routes a View click to one of four screens. Each constructor stores a fixed action code along
 * with its target. onClick switches on that code, casts the target back and calls into it. Code 0
 * manages the CKNQ screen's dialog and ad state, codes 1 and 2 call the exit methods of CKNR and
 * CKNS, and code 3 finishes an ExitActivity.
 */
package app.ads.home;

import android.view.View;

import java.util.Objects;

import app.binding.HomeBaseBinding;

import app.strings.XorCodec;

import kotlin.jvm.internal.Intrinsics;

import sdfhh.CKNQ;

import lordelia.CKNR;

import brasalio.CKNS;

import exit.ExitActivity;

public final class ClickHandler implements View.OnClickListener {
    /**
     * Only the constructors set this: 0 for CKNQ, 1 for CKNR, 2 for CKNS and 3 for ExitActivity.
     * Each cast in onClick depends on the code matching the target's type.
     */
    public final int action;
    public final Object target;

    @Override
    public final void onClick(View view) {
        switch (this.action) {
            case 0:
                CKNQ activity = (CKNQ) this.target;
                Intrinsics.checkNotNullParameter(activity, XorCodec.decode("", ""));
                DynamicIpViewModel viewModel = activity.getViewModel();
                HomeBaseBinding binding = activity.getBinding();
                Objects.requireNonNull(viewModel);
                XorCodec.decode("", "");
                XorCodec.decode("", "");
                // In mode 2 with progressState 1, the dialog is dismissed and serverSwitch moves
                // to page state 2. The early return below then still stops the ad from being
                // shown.
                if (viewModel.mode == 2) {
                    Integer innerLayoutStatus = binding.progressState;
                    if (innerLayoutStatus != null) {
                        if (innerLayoutStatus.intValue() == 1) {

                            viewModel.dismissDialog();
                            int ui2 = Integer.valueOf(2).intValue();
                            VpnGuideView inner = activity.getViewModel().serverSwitch;
                            if (inner != null) {
                                inner.setPageState(ui2, false);
                            }
                        }
                    }
                }

                // progressState 1 ends every click here. For example, mode 1 with state 1 does
                // nothing at all.
                Integer innerLayoutStatus = binding.progressState;
                if (innerLayoutStatus != null) {
                    if (innerLayoutStatus.intValue() == 1) {
                        return;
                    }
                }

                View adView = binding.inHomeDbDynamic;
                Intrinsics.checkNotNullExpressionValue(adView, XorCodec.decode("", ""));
                // 0 is View.VISIBLE, so setShowAd(TRUE) runs only while the ad view is hidden or
                // gone.
                boolean isAdViewVisible = adView.getVisibility() == 0;
                if (!isAdViewVisible) {
                    binding.setShowAd(Boolean.TRUE);
                }
                return;
            case 1:
                CKNR resultActivity = (CKNR) this.target;
                Intrinsics.checkNotNullParameter(resultActivity, XorCodec.decode("", ""));
                resultActivity.disconnectAndExit();
                return;
            case 2:
                CKNS listActivity = (CKNS) this.target;
                Intrinsics.checkNotNullParameter(listActivity, XorCodec.decode("", ""));
                listActivity.handleExit();
                return;
            // Only action 3 reaches this branch, because the constructors set nothing outside 0 to
            // 3.
            default:
                ExitActivity exitActivity = (ExitActivity) this.target;
                Intrinsics.checkNotNullParameter(exitActivity, XorCodec.decode("", ""));
                exitActivity.finish();
                return;
        }

    }

    public ClickHandler(CKNS dynamicVpnListActivity) {
        this.action = 2;
        this.target = dynamicVpnListActivity;
    }

    public ClickHandler(ExitActivity exitActivity) {
        this.action = 3;
        this.target = exitActivity;
    }

    public ClickHandler(CKNR dynamicResultActivity) {
        this.action = 1;
        this.target = dynamicResultActivity;
    }

    public ClickHandler(CKNQ dynamicIpActivity) {
        this.action = 0;
        this.target = dynamicIpActivity;
    }
}
