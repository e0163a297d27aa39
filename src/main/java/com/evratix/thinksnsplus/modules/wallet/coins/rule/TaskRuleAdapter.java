/*
 * Binds coin-earning task rules into list rows: for each task it builds a per-action reward text
 * whose bracketed part is drawn in the theme colour, then picks an icon and a description format
 * by the task's type string, inserting the title given to the constructor. The description,
 * current/max count, completion icon and a progress bar animated from zero are then set on the
 * row. Tasks with a positive max show the progress bar; others show the total earned instead. Only
 * comment tasks show a warning view, whose clicks go to the listener set through setWarnListener.
 */
package com.evratix.thinksnsplus.modules.wallet.coins.rule;

import android.animation.ValueAnimator;
import android.content.Context;
import android.view.View;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import com.jakewharton.rxbinding.view.RxView;
import com.evratix.common.utils.ColorPhrase;
import com.evratix.thinksnsplus.R;
import com.evratix.thinksnsplus.data.beans.ZhiyiTaskBean;
import com.zhy.adapter.recyclerview.CommonAdapter;
import com.zhy.adapter.recyclerview.base.ViewHolder;

import java.util.List;
import java.util.concurrent.TimeUnit;

import org.jetbrains.annotations.NotNull;

public class TaskRuleAdapter extends CommonAdapter<ZhiyiTaskBean> {

    /**
     * Inserted as the first format argument of every task description string.
     */
    private String title;

    /**
     * Taken from the constructor's context and used for every string and colour lookup in the
     * adapter.
     */
    private Context appContext;
    /**
     * Receives throttled clicks on the warning view of comment-task rows.
     */
    private WarnClickListener warnListener;

    public TaskRuleAdapter(Context context, int layoutId, List<ZhiyiTaskBean> datas, @NotNull String title) {
        super(context, layoutId, datas);
        this.title = title;
        appContext = context.getApplicationContext();
    }

    /**
     * 获取任务描述文本
     *
     * @param text 任务描述，高亮部分用分隔符“[]”标出
     * @return 高亮部分使用主题色的文本
     */
    private CharSequence buildColoredText(String text) {
        return ColorPhrase.from(text).withSeparator("[]")
                .innerColor(ContextCompat.getColor(appContext, R.color.themeColor))
                .outerColor(ContextCompat.getColor(appContext, R.color.colorW3)).format();
    }

    /**
     * every animated value is applied, including 0
     *
     * @param progressBar progress
     * @param updateValue progress update value
     */
    private static void updateProgress(ProgressBar progressBar, ValueAnimator updateValue) {
        // The animator's start value of 0 is applied too, so a recycled bar drops its old
        // progress on the first frame.
        if (progressBar != null) {
            progressBar.setProgress((int) updateValue.getAnimatedValue());
        }
    }

    /**
     * Animates from 0 to the target over 300 ms. With max 5 and current 3 the bar's max is 500 and
     * the values run 0 to 300.
     */
    private void animateProgress(ProgressBar progressBar, int to) {
        ValueAnimator valueAnimator = ValueAnimator.ofInt(0, to).setDuration(300);
        valueAnimator.addUpdateListener(updateValue -> updateProgress(progressBar, updateValue));
        valueAnimator.start();
    }

    private void bindTaskViews(String totalCount, ZhiyiTaskBean task, CharSequence taskDes, TextView taskDesView,
                               TextView countView, ImageView completeView, ProgressBar progressBar, boolean isNeedAnima) {
        taskDesView.setText(taskDes);
        countView.setText(totalCount);
        // Scaling by 100 gives the integer animator 100 steps per unit of count instead of one.
        progressBar.setMax(task.getMax() * 100);
        // A task is complete once current reaches or passes max, so a max of 0 always shows the
        // icon.
        if (task.getCurrent() >= task.getMax()) {
            // show complete icon
            completeView.setVisibility(View.VISIBLE);
        } else {
            // hidde complete icon
            completeView.setVisibility(View.GONE);
        }
        if (isNeedAnima) {
            animateProgress(progressBar, task.getCurrent() * 100);
        } else {
            progressBar.setProgress(task.getCurrent() * 100);
        }
    }

    @Override
    public void convert(ViewHolder holder, ZhiyiTaskBean bean, int position) {
        int img_id;
        String taskString = "";
        // For current 3 and max 5 this reads "3/5".
        String totalCountString = bean.getCurrent() + "/" + bean.getMax();
        String eachContributionString;
        // The "[]" brackets mark the part buildColoredText colours. Increment 2 with hit 3 gives
        // "[+2]/3"; a hit of 1 or less gives "[+2]/".
        if (bean.getHit_increment() > 1) {
            eachContributionString = "[+" + bean.getHow_increment() + "]/" + bean.getHit_increment();
        } else {
            eachContributionString = "[+" + bean.getHow_increment() + "]/";
        }
        String leftCountString;
        // The daily limit is max times the per-action increment, so max 5 and increment 2 pass 10
        // to the format. A max of 0 or below shows the unlimited text instead.
        if (bean.getMax() > 0) {
            leftCountString = appContext.getString(R.string.every_day_limit_format, bean.getMax() * bean.getHow_increment());
        } else {
            leftCountString = appContext.getString(R.string.unlimited);
        }
        // throttleFirst lets only the first click within each one-second window reach the
        // listener.
        RxView.clicks(holder.getTextView(R.id.task_tv_warn))
                .throttleFirst(1, TimeUnit.SECONDS)
                .subscribe(aVoid -> {
                    warnListener.warnClick();
                });
        if (bean.getType().equals("task:comments")) {
            holder.getTextView(R.id.task_tv_warn).setVisibility(View.VISIBLE);
        } else {
            holder.getTextView(R.id.task_tv_warn).setVisibility(View.GONE);
        }
        // Each known type sets the icon and a format that takes the title, the reward text and the
        // limit text, in that order.
        switch (bean.getType()) {
            case "task:follow-topic":
                img_id = R.mipmap.ico_coin_ximao;
                taskString = appContext.getString(R.string.coins_rule_follow, title, eachContributionString, leftCountString);
                break;
            case "task:likes":
                img_id = R.mipmap.ico_coin_zan;
                taskString = appContext.getString(R.string.coins_rule_like, title, eachContributionString, leftCountString);
                break;
            case "task:comments":
                img_id = R.mipmap.ico_coin_comment;
                taskString = appContext.getString(R.string.coins_rule_comment, title, eachContributionString, leftCountString);
                break;
            case "task:shares":
                img_id = R.mipmap.ico_coin_share;
                taskString = appContext.getString(R.string.coins_rule_share, title, eachContributionString, leftCountString);
                break;
            case "task:login":
                img_id = R.mipmap.ico_coin_login;
                taskString = appContext.getString(R.string.coins_rule_login, title, eachContributionString, leftCountString);
                break;
            case "task:theme-discuss":
                img_id = R.mipmap.ico_coin_topic;
                taskString = appContext.getString(R.string.coins_rule_add_discuss, title, eachContributionString, leftCountString);
                break;
            case "task:commodity-comments":
                img_id = R.mipmap.ico_coin_goods;
                taskString = appContext.getString(R.string.coins_rule_goods_comment, title, eachContributionString, leftCountString);
                break;
            case "task:knowledge-comments":
                img_id = R.mipmap.ico_catcoin_knowledge;
                taskString = appContext.getString(R.string.coins_rule_kown_comment, title, eachContributionString, leftCountString);
                break;
            // Unknown types get the login icon and keep the empty description.
            default:
                img_id = R.mipmap.ico_coin_login;
                break;
        }

        holder.setImageResource(R.id.task_iv_icon, img_id);

        // Always animates, so every bind restarts the bar from 0.
        bindTaskViews(totalCountString, bean, buildColoredText(taskString),
                holder.getTextView(R.id.task_tv_des)
                , holder.getTextView(R.id.task_tv_count)
                , holder.getImageViwe(R.id.task_iv_compelete)
                , (ProgressBar) holder.getView(R.id.task_pb)
                , true);
        // Bounded tasks show the progress container; unbounded ones hide it and show the total
        // earned.
        if (bean.getMax() > 0) {
            holder.getView(R.id.fl_right_container).setVisibility(View.VISIBLE);
            holder.getView(R.id.task_pb).setVisibility(View.VISIBLE);
            holder.getView(R.id.ll_total_count).setVisibility(View.GONE);
        } else {
            holder.getView(R.id.fl_right_container).setVisibility(View.GONE);
            holder.getView(R.id.task_pb).setVisibility(View.GONE);
            holder.getView(R.id.ll_total_count).setVisibility(View.VISIBLE);
            // Total earned is current times increment: 4 actions at 2 each shows "8".
            holder.getTextView(R.id.tv_total_count).setText(String.valueOf(bean.getCurrent() * bean.getHow_increment()));
        }
        // Only the last row hides its bottom divider, so no line is drawn under the list's end.
        if (position == getItemCount() - 1) {
            holder.setVisible(R.id.task_bottom_line, View.GONE);
        } else {
            holder.setVisible(R.id.task_bottom_line, View.VISIBLE);
        }

    }

    public interface WarnClickListener {
        void warnClick();
    }

    /**
     * Replaces any earlier listener; clicks registered in convert read this field when they fire.
     */
    public void setWarnListener(WarnClickListener listener) {
        warnListener = listener;
    }
}
