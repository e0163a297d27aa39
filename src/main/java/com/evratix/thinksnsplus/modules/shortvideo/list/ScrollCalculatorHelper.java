/*
 * Picks which video player in a RecyclerView list should auto-play and starts it after a 400 ms
 * delay, but only if the player's vertical center still lies between the configured screen bounds.
 * Scroll callbacks call autoPlayVisible, which either searches the attached children or takes a
 * given child index. It then schedules a PlayRunnable on the handler, and that runnable checks the
 * bounds and hands off to tryPlay. On Wi-Fi, tryPlay starts playback directly; otherwise the
 * static playChoice, shared by all instances, decides whether to play, skip, or ask the user.
 * Nothing that posts to the handler should run after release, because release sets the handler to
 * null.
 */
package com.evratix.thinksnsplus.modules.shortvideo.list;

import android.app.AlertDialog;
import android.app.Dialog;
import android.content.Context;
import android.graphics.Rect;
import android.os.Handler;
import android.widget.Toast;

import androidx.recyclerview.widget.RecyclerView;

import com.shuyu.gsyvideoplayer.utils.CommonUtil;
import com.shuyu.gsyvideoplayer.utils.NetworkUtils;
import com.shuyu.gsyvideoplayer.video.base.GSYBaseVideoPlayer;
import com.shuyu.gsyvideoplayer.video.base.GSYVideoPlayer;
import com.evratix.thinksnsplus.R;

import java.lang.ref.WeakReference;

public class ScrollCalculatorHelper {

  /**
   * Used only to skip repeated calls in setVisibleRange; because it starts at 0, a first call with
   * scroll position 0 changes nothing.
   */
  private int scrollPosition = 0 ;

  private int firstVisiblePosition = 0 ;

  /**
   * Number of layout-manager children scanned when searching; it stays at 20 until setVisibleRange
   * stores a different count.
   */
  private int childCount = 20 ;

  /**
   * View id looked up inside each child row to find its player.
   */
  private int playerViewId ;

  /**
   * topBound and bottomBound are screen Y coordinates, compared with getLocationOnScreen results;
   * a player's center must fall inclusively between them when the delayed task runs.
   */
  private int topBound ;

  private int bottomBound ;

  /**
   * Static, so a choice made in one dialog applies to every instance for the life of the process.
   */
  private static int playChoice; //播放选择 0 无选择 1 继续 2 停止

  private Handler handler = new Handler();

  /**
   * The last scheduled play task, kept so that a newer request can cancel it or post it again.
   */
  private PlayRunnable playRunnable;

  public ScrollCalculatorHelper(int playerViewId, int topBound, int bottomBound) {
    this.playerViewId = playerViewId;
    this.topBound = topBound;
    this.bottomBound = bottomBound;
  }

  /**
   * 设置可视区域的范围
   * 根据滚动位置和首个可见位置确定可视区域
   * @param recyclerView
   * @param scrollPosition
   * @param firstVisiblePosition
   * @param childCount
   */
  public void setVisibleRange(RecyclerView recyclerView, int scrollPosition, int firstVisiblePosition, int childCount) {
    // 如果滚动位置未变化，直接返回，避免重复处理
    if(this.scrollPosition == scrollPosition) {
      return;
    }
    
    // 更新滚动位置和可视范围信息
    this.scrollPosition = scrollPosition;
    this.firstVisiblePosition = firstVisiblePosition;
    this.childCount = childCount;
  }

  /**
   * 处理滚动状态变化
   * 当滚动停止时，触发自动播放可见区域内的视频
   * @param recyclerView
   * @param newState
   */
  public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
    if(newState == RecyclerView.SCROLL_STATE_IDLE) {
      // 当滚动停止时，尝试播放可见区域内的视频
      autoPlayVisible(recyclerView, -1);
    }
  }

  /**
   * 处理滚动变化
   * 当第二个参数为0时，播放第三个参数指定位置的视频
   * @param recyclerView
   * @param dx
   * @param dy
   */
  public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
    if(dx == 0) {
      // 以dy作为子项位置尝试播放
      autoPlayVisible(recyclerView, dy);
    }
  }

  /**
   * 尝试自动播放可视区域内的视频
   * 查找可视区域内第一个完整显示的视频并尝试播放
   * @param recyclerView
   * @param playPosition 要播放的子项位置，-1 表示自动查找
   */
  public void autoPlayVisible(RecyclerView recyclerView, int playPosition) {
    // 如果RecyclerView为空，直接返回
    if(recyclerView == null) {
      return;
    }

    // 初始化变量，用于存储可播放的视频
    GSYBaseVideoPlayer gsyVideoPlayer = null;
    boolean isCenter = false;

    RecyclerView.LayoutManager layoutManager = recyclerView.getLayoutManager();
    // Any value other than -1 is treated as an index among the layout manager's attached children,
    // not as an adapter position.
    if(playPosition == -1){
      // 遍历所有可见的子项，寻找第一个完整显示的视频，停止滚动的时候，进入此逻辑
      for(int i = 0 ; i < childCount ; i++) {
        // 如果子项为空或未找到视频播放器，跳过
        if(layoutManager.getChildAt(i) == null || layoutManager.getChildAt(i).findViewById(playerViewId) == null) {
          continue;
        }

        // 获取视频播放器及其位置信息
        gsyVideoPlayer = layoutManager.getChildAt(i).findViewById(playerViewId);
        Rect rect = new Rect();
        // The rect is in the player's own coordinates, so a fully shown player gives top 0 and
        // bottom equal to its height; a 600 px player with 100 px clipped at the top gives top 100
        // and is skipped.
        gsyVideoPlayer.getLocalVisibleRect(rect);
        int h = gsyVideoPlayer.getHeight();
        
        // 如果视频完全在可视区域内
        if(rect.top == 0 && rect.bottom == h ) {
          // 检查视频播放状态，只有在空闲或错误状态下才考虑播放，否则不再查找
          if (gsyVideoPlayer.getCurrentPlayer().getCurrentState() == GSYVideoPlayer.CURRENT_STATE_NORMAL
              || gsyVideoPlayer.getCurrentPlayer().getCurrentState() == GSYVideoPlayer.CURRENT_STATE_ERROR) {
            isCenter = true;
          }
          // The search stops at the first fully visible player even when it is already playing;
          // isCenter then stays false, so nothing is scheduled.
          break;
        }
      }
    } else {
      if(layoutManager.getChildAt(playPosition) == null || layoutManager.getChildAt(playPosition).findViewById(playerViewId) == null) {
        gsyVideoPlayer = null;
      } else {
        gsyVideoPlayer = recyclerView.getChildAt(playPosition).findViewById(playerViewId);
        isCenter = true;
      }
    }


    // 如果找到可播放的视频
    if(gsyVideoPlayer != null && isCenter) {
      // 如果已有播放任务在队列中，移除并重新创建
      if(playRunnable != null && playRunnable.playerRef != null) {
        // If the same player is requested again, its task is removed and posted again, which
        // restarts the 400 ms wait. If a different player is requested, the old task is dropped,
        // so only the newest one is pending.
        GSYBaseVideoPlayer oldVideoPlayer = playRunnable.playerRef.get();

        handler.removeCallbacks(playRunnable);

        if (oldVideoPlayer == gsyVideoPlayer) {
          handler.postDelayed(playRunnable, 400);
          return;
        }
        playRunnable = null;
      }
      
      // 创建新的播放任务并延迟400ms执行
      playRunnable = new PlayRunnable(gsyVideoPlayer);
      handler.postDelayed(playRunnable, 400);
    }
  }

  /**
   * 释放资源，移除所有回调
   */
  public void release() {
    handler.removeCallbacks(playRunnable);
    handler = null;
  }

  public class PlayRunnable implements Runnable {

    /**
     * A weak reference, so a pending task does not keep the player view strongly reachable.
     */
    private WeakReference<GSYBaseVideoPlayer> playerRef;

    public PlayRunnable(GSYBaseVideoPlayer gsyVideoPlayer){
      this.playerRef = new WeakReference<>(gsyVideoPlayer);
    }

    @Override
    public void run() {
      // 检查播放器引用是否有效
      GSYBaseVideoPlayer player = playerRef != null ? playerRef.get() : null;
      if(player != null) {
        // 获取播放器在屏幕上的位置
        int[] location = new int[2] ;
        player.getLocationOnScreen(location);
        int center = player.getHeight()/2;
        // 计算播放器中心点的Y坐标
        int y = location[1] + center;

        // 检查中心点是否在可视区域内
        boolean isCenter = y >= topBound && y <=bottomBound;
        if(isCenter) {
          // 尝试播放视频
          if(player != null){
            tryPlay(ScrollCalculatorHelper.this, player, player.getContext());
          }
        }
      }
    }
  }

  /**
   * 尝试播放视频
   * 检查网络状态，在非WiFi环境下提示用户
   * @param gsyBaseVideoPlayer
   * @param context
   */
  public static void tryPlay(ScrollCalculatorHelper currentClass, GSYBaseVideoPlayer gsyBaseVideoPlayer, Context context) {
    // 检查当前是否为WiFi网络
    boolean isWifi = CommonUtil.isWifiConnected(context);
    
    // 如果不是WiFi,则提示用户注意流量
    if(!isWifi) {
      currentClass.showMobileDataDialog(gsyBaseVideoPlayer, context);
      return;
    }
    
    // WiFi环境下直接开始播放
    gsyBaseVideoPlayer.startPlayLogic();
  }

  /**
   * 显示移动数据流量使用提示对话框
   * @param gsyVideoPlayer
   * @param context
   */
  private void showMobileDataDialog(GSYBaseVideoPlayer gsyVideoPlayer, Context context) {
    // 检查网络可用性
    if (!NetworkUtils.isAvailable(context)) {
      // With no network at all, a toast is shown and the play logic is still started, without
      // asking about data use.
      Toast.makeText(context, context.getResources().getString(R.string.no_net), Toast.LENGTH_LONG).show();
      gsyVideoPlayer.startPlayLogic();
      return;
    }

    // 根据用户之前的选择决定是否播放
    switch (playChoice) {
      // A stored choice of 1 plays without asking and 2 returns silently; 0 falls through to the
      // dialog.
      case 1:
        //继续
        gsyVideoPlayer.startPlayLogic();
        return;
      case 2:
        //停止
        return;
    }

    // 创建提示对话框
    AlertDialog.Builder builder;
    // The Material light alert theme exists only from Lollipop on; older versions use the default
    // dialog theme.
    if (android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.LOLLIPOP) {
      builder = new AlertDialog.Builder(context, android.R.style.Theme_Material_Light_Dialog_Alert);
    } else {
      builder = new AlertDialog.Builder(context);
    }
    
    builder.setMessage(context.getResources().getString(R.string.tips_not_wifi));
    builder.setPositiveButton(context.getResources().getString(R.string.tips_not_wifi_confirm), (dialog, which) -> {
      dialog.dismiss();
      setPlayChoice(1);//本次在非WiFi网络中播放视频,以后仍在非WiFi网络中播放视频
      gsyVideoPlayer.startPlayLogic();
    });

    builder.setNegativeButton(context.getResources().getString(R.string.tips_not_wifi_cancel), (dialog, which) -> {
      // Choosing 2 suppresses both the dialog and playback on non-Wi-Fi networks until
      // resetNetChoice clears it.
      setPlayChoice(2);
      dialog.dismiss();
    });

    Dialog dialog = builder.create();
    dialog.show();
  }

  /**
   * 设置播放选择
   * @param i
   */
  private void setPlayChoice(int i) {
    playChoice = i;
  }

  /**
   * 如果用户之前选择了停止，则重置播放选择
   */
  public void resetNetChoice() {
    // Only a stop choice is cleared, so a continue choice stays in effect.
    if (playChoice==2) {
      setPlayChoice(0);
    }
  }

  /**
   * Static accessors that read the bounds of the instance passed in.
   */
  public static int getTopBound(ScrollCalculatorHelper currentClass){
    return currentClass.topBound;
  }

  public static int getBottomBound(ScrollCalculatorHelper currentClass){
    return currentClass.bottomBound;
  }
}
