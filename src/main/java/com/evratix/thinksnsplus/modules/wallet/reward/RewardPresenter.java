/*
 * Sends a reward from the user's wallet through BaseRewardRepository. A loading message is shown
 * first, and the view's rewardSuccess is called only when the request succeeds; failures go to
 * ErrorTipSubscriber instead.
 */
package com.evratix.thinksnsplus.modules.wallet.reward;

import com.evratix.thinksnsplus.R;
import com.evratix.thinksnsplus.base.AppBasePresenter;
import com.evratix.thinksnsplus.data.source.repository.BaseRewardRepository;

import javax.inject.Inject;

/**
 * @Describe 打赏：钱从自己的钱包给内容的作者
 */
public class RewardPresenter extends AppBasePresenter<RewardContract.View> implements RewardContract.Presenter {

    @Inject
    public BaseRewardRepository mBaseRewardRepository;

    @Inject
    public RewardPresenter(RewardContract.View rootView) {
        super(rootView);
    }

    @Override
    public void reward(RewardType type, long sourceId, long amount) {
        mRootView.showSnackLoadingMessage(mContext.getString(R.string.loading_frame));
        // The request carries type.source rather than the enum, e.g. "feeds" for DYNAMIC, together
        // with the id and the amount in fen.
        addSubscrebe(mBaseRewardRepository.reward(type.source, sourceId, amount)
                .subscribe(new ErrorTipSubscriber<Object>() {
                    @Override
                    protected void onSuccess(Object data) {
                        mRootView.rewardSuccess();
                    }
                }));
    }
}
