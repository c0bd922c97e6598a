package app.ads.home;

import android.view.View;

import java.util.Objects;

import app.binding.HomeBaseBinding;

import app.strings.XorCodec;

import checks.Preconditions;

import dynamicip.DynamicIpActivity;

import app.result.DynamicResultActivity;

import app.vpnlist.DynamicVpnListActivity;

import exit.ExitActivity;

public final class ClickHandler implements View.OnClickListener {
    public final int action;
    public final Object target;

    @Override
    public final void onClick(View view) {
        switch (this.action) {
            case 0:
                DynamicIpActivity activity = (DynamicIpActivity) this.target;
                int i = DynamicIpActivity.ID;
                Preconditions.checkNotNullParameter(activity, XorCodec.decode("", ""));
                DynamicIpViewModel viewModel = activity.getViewModel();
                HomeBaseBinding binding = activity.getBinding();
                Objects.requireNonNull(viewModel);
                XorCodec.decode("", "");
                XorCodec.decode("", "");
                if (viewModel.mode == 2) {
                    Integer innerLayoutStatus = binding.progressState;
                    if (innerLayoutStatus != null) {
                        if (innerLayoutStatus.intValue() == 1) {

                            viewModel.dismissDialog();
                            int ui2 = Integer.valueOf(2).intValue();
                            VpnGuideView inner = activity.getViewModel().serverSwitch;
                            if (inner != null) {
                                VpnGuideView.Companion.updateState(inner, ui2, false, 2, null);
                            }
                        }
                    }
                }

                Integer innerLayoutStatus = binding.progressState;
                if (innerLayoutStatus != null) {
                    if (innerLayoutStatus.intValue() == 1) {
                        return;
                    }
                }

                View adView = binding.adView;
                Preconditions.checkNotNullValue(adView, XorCodec.decode("", ""));
                boolean isAdViewVisible = adView.getVisibility() == 0;
                if (!isAdViewVisible) {
                    binding.setShowAd(Boolean.TRUE);
                }
                return;
            case 1:
                DynamicResultActivity resultActivity = (DynamicResultActivity) this.target;
                int i2 = DynamicResultActivity.ID;
                Preconditions.checkNotNullParameter(resultActivity, XorCodec.decode("", ""));
                resultActivity.disconnectAndExit();
                return;
            case 2:
                DynamicVpnListActivity listActivity = (DynamicVpnListActivity) this.target;
                int i3 = DynamicVpnListActivity.ID;
                Preconditions.checkNotNullParameter(listActivity, XorCodec.decode("", ""));
                listActivity.handleExit();
                return;
            default:
                ExitActivity exitActivity = (ExitActivity) this.target;
                int i4 = ExitActivity.ID;
                Preconditions.checkNotNullParameter(exitActivity, XorCodec.decode("", ""));
                exitActivity.finish();
                return;
        }

    }

    public ClickHandler(DynamicVpnListActivity dynamicVpnListActivity) {
        this.action = 2;
        this.target = dynamicVpnListActivity;
    }

    public ClickHandler(ExitActivity exitActivity) {
        this.action = 3;
        this.target = exitActivity;
    }

    public ClickHandler(DynamicResultActivity dynamicResultActivity) {
        this.action = 1;
        this.target = dynamicResultActivity;
    }

    public ClickHandler(DynamicIpActivity dynamicIpActivity) {
        this.action = 0;
        this.target = dynamicIpActivity;
    }
}
