/*
 * Full-screen viewer that pages through an album in a Banner, keeping the current index in
 * position, which every later handler reads to pick its item. Video items show a play button;
 * playVideo loads a proxy URL into the player and maps its states to the progress dialog and
 * controls. Items that are locked and priced are handed to the view model for unlocking, and two
 * LiveData streams either retry the unlock or mark the item unlocked and redraw the banner.
 * initView must have filled userAlbumList before the banner is set up.
 */
package com.dream.module_mine.ui.activity;

import kotlin.Unit;

import android.view.ViewGroup;
import android.view.View;
import android.view.WindowManager;

import com.alibaba.android.arouter.facade.annotation.Autowired;
import com.alibaba.android.arouter.facade.annotation.Route;
import com.blankj.utilcode.util.LogUtils;
import com.dream.base_core.base.BaseActivity;
import com.dream.base_ui.R;
import com.dream.module_mine.databinding.MineActivityShowImageBinding;
import com.dream.module_mine.vm.ShowImageViewModel;
import com.dream.module_home.ui.activity.FunctionObserver;
import com.dream.module_mine_export.data.UserAlbumData;
import com.youth.banner.Banner;
import com.youth.banner.listener.OnPageChangeListener;

import java.util.ArrayList;

import unnamed.ActivityConfig;
import unnamed.AlbumBannerAdapter;
import com.blankj.utilcode.util.ClickUtils;
import unnamed.ColorResolverKt;
import unnamed.CurrencyFormat;
import unnamed.StatusBarHelper;
import unnamed.ToastUtil;
import unnamed.VideoProxyHelper;

import xyz.doikki.videoplayer.player.BaseVideoView;

@Route(path = "/mine/showImageOrVideo")
public final class ShowImageActivity extends BaseActivity<MineActivityShowImageBinding, ShowImageViewModel> {

    /**
     * 当前显示的图片或视频的索引
     */
    @Autowired
    public int position = -1;

    /**
     * 图片或视频的URL列表
     */
    @Autowired
    public ArrayList<String> picUrls = new ArrayList<>();

    /**
     * 是否可以更多操作
     */
    @Autowired
    public boolean moreOperate;

    /**
     * 对方的uid
     */
    @Autowired
    public long otherUid;

    /**
     * 对方的性别
     */
    @Autowired
    public int otherSex;

    /**
     * 对方的头像
     */
    @Autowired
    public String otherAvatar = "";

    /**
     * 用户的相册列表
     */
    @Autowired
    public ArrayList<UserAlbumData> userAlbumList = new ArrayList<>();

    /**
     * Does nothing for an empty album, so the banner then gets no adapter or listener.
     */
    private final void setupBanner() {
        if (userAlbumList.size() <= 0) {
            return;
        }
        // Shows a 1-based counter, e.g. index 0 of 5 items displays "1/5".
        getBinding().tvBannerIndicator.setText((position + 1) + "/" + userAlbumList.size());
        Banner banner = getBinding().banner;
        banner.getLayoutParams().width = ViewGroup.LayoutParams.MATCH_PARENT;
        banner.getLayoutParams().height = ViewGroup.LayoutParams.MATCH_PARENT;

        // setCurrentItem is given position + 1, the same offset used after an unlock, while
        // onPageSelected stores its index straight into position.
        banner.setAdapter(new AlbumBannerAdapter(userAlbumList, this))
                .addBannerLifecycleObserver(this).addOnPageChangeListener(new OnPageChangeListener() {
                    @Override
                    public void onPageSelected(int position) {
                        // Writing the shared field here is what later makes the play, unlock and
                        // delete actions use the item on screen.
                        ShowImageActivity.this.position = position;
                        getBinding().tvBannerIndicator.setText((ShowImageActivity.this.position + 1) + "/" + userAlbumList.size());
                        UserAlbumData data = userAlbumList.get(position);

                        // Swiping onto a locked item with a price above zero starts the unlock
                        // flow at once, without a tap.
                        if (!data.is_unlock() && data.getPrice() > 0) {
                            getViewModel().handleUnlockClick(ShowImageActivity.this, otherUid, otherSex, data);
                        }
                        // For a video the player is loaded and then paused, so only the play
                        // button is visible until the user taps it.
                        if (CurrencyFormat.INSTANCE.isVideoUrl(data.getUrl() == null ? "" : data.getUrl())) {
                            getBinding().flVideo.setVisibility(View.GONE);
                            getBinding().ivPlayVideo.setVisibility(View.VISIBLE);

                            playVideo(data.getUrl());
                            getBinding().videoView.pause();
                        } else {
                            // For an image, both video controls are hidden and any playback still
                            // running is paused.
                            getBinding().ivPlayVideo.setVisibility(View.GONE);
                            getBinding().flVideo.setVisibility(View.GONE);
                            if (getBinding().videoView.isPlaying()) {
                                getBinding().videoView.pause();
                            }
                        }
                    }

                    @Override
                    public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
                    }

                    @Override
                    public void onPageScrollStateChanged(int state) {
                    }
                }).setCurrentItem(position + 1, false).isAutoLoop(false);
    }

    /**
     * Releases the previous player before setting the new source, so one URL is loaded at a time;
     * the URL is routed through VideoProxyHelper.
     */
    public final void playVideo(String url) {
        getBinding().videoView.release();
        String proxyUrl = VideoProxyHelper.getInstance(this).getProxyUrl(url);

        getBinding().videoView.setUrl(proxyUrl);

        //缩放模式
        getBinding().videoView.setScreenScaleType(0);

        // Attaches a new state listener on each call, including the call made from the error case.
        getBinding().videoView.setOnStateChangeListener(new BaseVideoView.OnStateChangeListener() {
            @Override
            public void onPlayerStateChanged(int playerState) {
                LogUtils.dTag("devlog", "onPlayerStateChanged: " + playerState);
            }

            @Override
            public void onPlayStateChanged(int playState) {
                LogUtils.dTag("devlog", "onPlayStateChanged: " + playState);
                switch (playState) {
                    case BaseVideoView.STATE_PLAYING:
                        dismissProgressDialog();
                        break;
                    // On error the controls reset and the same URL is reloaded and paused, leaving
                    // the play button ready for another try.
                    case BaseVideoView.STATE_ERROR:
                        ToastUtil.show("视频解析出错");

                        dismissProgressDialog();
                        getBinding().flVideo.setVisibility(View.GONE);
                        getBinding().ivPlayVideo.setVisibility(View.VISIBLE);
                        playVideo(url);
                        getBinding().videoView.pause();
                        break;
                    // After playback completes the player is released and the play button shown
                    // again.
                    case BaseVideoView.STATE_PLAYBACK_COMPLETED:
                        getBinding().flVideo.setVisibility(View.GONE);
                        getBinding().ivPlayVideo.setVisibility(View.VISIBLE);
                        getBinding().videoView.release();
                        break;
                    // Preparing and buffering hide the play button and show progress, which the
                    // playing and buffered states dismiss.
                    case BaseVideoView.STATE_PREPARING:
                    case BaseVideoView.STATE_BUFFERING:
                        getBinding().ivPlayVideo.setVisibility(View.GONE);
                        showProgressState();
                        break;
                    case BaseVideoView.STATE_BUFFERED:
                        dismissProgressDialog();
                        break;

                }
            }
        });
    }

    /**
     * Runs the unlock flow for the item at the current position.
     */
    public final void requestUnlock() {
        getViewModel().handleUnlockClick(this, this.otherUid, this.otherSex, this.userAlbumList.get(this.position));
    }

    @Override
    public void configure(ActivityConfig mConfig) {
        mConfig.setImmersive(false);
    }

    @Override
    public void initListener() {
        getBinding().ivBack.setOnClickListener(v -> {
            finish();
        });

        // A tap on a locked priced item starts unlocking instead of playback; otherwise the video
        // frame is shown and playback starts.
        getBinding().ivPlayVideo.setOnClickListener(v -> {
            UserAlbumData bean = this.userAlbumList.get(this.position);

            if (!bean.is_unlock() && bean.getPrice() > 0) {
                getViewModel().handleUnlockClick(this, this.otherUid, this.otherSex, bean);
            } else {
                getBinding().flVideo.setVisibility(View.VISIBLE);

                playVideo(this.userAlbumList.get(this.position).getUrl());
                getBinding().videoView.start();
            }

        });

        // The more button appears only when the launch allowed it; its debounced tap opens the
        // delete dialog for the current item.
        if(this.moreOperate) {
            getBinding().ivMoreOperate.setVisibility(View.VISIBLE);
            ClickUtils.applySingleDebouncing(getBinding().ivMoreOperate, v -> {
                getViewModel().showDeleteDialog(this, this.otherAvatar, this.userAlbumList.get(this.position));
            });
        } else {
            getBinding().ivMoreOperate.setVisibility(View.GONE);
        }
    }

    @Override
    public void initView() {
        StatusBarHelper.fitTitleBar(getBinding().flTitle);
        // When no album list came through the intent (null or empty), one is built from picUrls so
        // setupBanner has items.
        if (userAlbumList == null || userAlbumList.isEmpty()) {
            this.userAlbumList = getViewModel().toAlbumDataList(this.picUrls);
        }

        setupBanner();
        // Only the starting item is checked here: an unlocked video starts playing, while a locked
        // priced one shows just the play button.
        UserAlbumData data = this.userAlbumList.get(this.position);
        if (CurrencyFormat.INSTANCE.isVideoUrl(data.getUrl() == null ? "" : data.getUrl())) {
            if (!data.is_unlock() && data.getPrice() > 0) {
                getBinding().flVideo.setVisibility(View.GONE);
                getBinding().ivPlayVideo.setVisibility(View.VISIBLE);
            } else {
                getBinding().flVideo.setVisibility(View.VISIBLE);
                playVideo(this.userAlbumList.get(this.position).getUrl());
                getBinding().videoView.start();
            }
        }
    }

    @Override
    public void onViewReady() {
        // The VIP stream retries unlocking the current item.
        getViewModel().getOpenVipLiveData().observe(this, new FunctionObserver<Void>(it -> {
            requestUnlock();
            return Unit.INSTANCE;
        }));

        // After a successful unlock the item is marked unlocked, the data is handed to the adapter
        // again, and the same page is reselected without animation to redraw it.
        getViewModel().getUnlockSuccessLiveData().observe(this, new FunctionObserver<Void>(it -> {
            this.userAlbumList.get(this.position).set_unlock(true);
            getBinding().banner.getAdapter().setDatas(this.userAlbumList);
            getBinding().banner.setCurrentItem(this.position + 1, false);
            return Unit.INSTANCE;
        }));
    }

    @Override
    public void onAttachedToWindow() {
        // The status bar colour is set once the window is attached, after configure has turned
        // immersive mode off.
        StatusBarHelper.setStatusBarColor(this, ColorResolverKt.getColor(R.color.ui_80000000));
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Releasing the player on destroy frees it however the page was left.
        getBinding().videoView.release();
    }

    @Override
    public void onPause() {
        super.onPause();
        // Playback is paused when the screen leaves the foreground.
        if (getBinding().videoView.isPlaying()) {
            getBinding().videoView.pause();
        }
    }

    @Override
    public void onStart() {
        super.onStart();
        // Writes MATCH_PARENT width and height into the window's layout attributes on each start.
        WindowManager.LayoutParams layoutParams = getWindow().getAttributes();
        layoutParams.width = ViewGroup.LayoutParams.MATCH_PARENT;
        layoutParams.height = ViewGroup.LayoutParams.MATCH_PARENT;
    }
}
