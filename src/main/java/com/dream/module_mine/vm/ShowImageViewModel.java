/*
 * Backs the photo preview screen for a user's album: it deletes photos, prices them and unlocks
 * another user's photos through UserRepository requests started in the ViewModel's scope. Results
 * leave the class in two ways: EventBus posts (DeleteImageEvent, SetAlbumPriceEvent, GoldEvent)
 * and the two EventLiveData fields that the screen observes. Unlocking runs handleUnlockClick,
 * then a dialog, then unlockImage, whose completion callback calls notifyUnlockSuccess. The delete
 * sheet leads either to showSetPriceDialog or to deleteImage.
 */
package com.dream.module_mine.vm;

import android.app.Activity;

import com.dream.business_base.event.GoldEvent;
import com.dream.module_mine_export.data.SystemConfigData;
import com.dream.module_mine_export.data.UserAlbumData;
import com.dream.module_mine_export.event.DeleteImageEvent;
import com.dream.module_mine_export.event.SetAlbumPriceEvent;

import java.util.ArrayList;
import java.util.Iterator;

import unnamed.AccountManager;
import unnamed.AlbumUnlockDialog;
import unnamed.EventBus;
import unnamed.DialogHelper;
import unnamed.DialogManager;
import unnamed.EventLiveData;
import unnamed.ExchangeViewModel;
import unnamed.GenderChecker;
import unnamed.ImagePreviewHelper;
import unnamed.ToastUtil;
import unnamed.UserRepository;
import kotlin.Unit;
import androidx.lifecycle.ViewModelKt;

/**
 * @description 个人页照片预览页面VM
 */
public final class ShowImageViewModel extends ExchangeViewModel {
    // 打开vip liveData
    public EventLiveData openVipLiveData = new EventLiveData();
    // 解锁成功
    public final EventLiveData unlockSuccessLiveData = new EventLiveData();

    public final EventLiveData getOpenVipLiveData() {
        return openVipLiveData;
    }

    public final EventLiveData getUnlockSuccessLiveData() {
        return unlockSuccessLiveData;
    }

    /**
     * 删除照片
     * @param data {@link UserAlbumData} 照片信息
     */
    public final void deleteImage(UserAlbumData data){
        // The id is read once, so the request and the posted event carry the same value; null data
        // sends a null id to both.
        final Integer imageId = data != null ? data.getId() : null;
        // The completion callback posts a DeleteImageEvent with that id.
        UserRepository.INSTANCE.deleteUserAlbum(ViewModelKt.getViewModelScope(this),imageId,() ->{
            EventBus.INSTANCE.post(new DeleteImageEvent(imageId));
            return Unit.INSTANCE;
        });

    }

    /**
     * 解锁照片
     *
     * @param imageId  {@link Integer} 照片id
     * @param otherUid {@link Long} 对方用户id
     */
    public final void unlockImage(Integer imageId, Long otherUid) {
        // All three dialog branches of handleUnlockClick end here, so notifyUnlockSuccess is the
        // single point where an unlock is reported.
        UserRepository.INSTANCE.unlockUserAlbum(ViewModelKt.getViewModelScope(this), imageId,otherUid, () -> {
            notifyUnlockSuccess();
            return Unit.INSTANCE;
        });
    }

    /**
     * 处理解锁按钮点击
     * <p>
     * 逻辑说明：
     * 1. 若性别不同：
     * - VIP用户：查询当日剩余免费次数。若次数 > 0，弹窗提示免费解锁；若次数 = 0，弹窗提示付费解锁。
     * - 普通用户：弹窗引导开通VIP或直接解锁。
     * 2. 若性别相同：
     * - 提示“用户不能互相解锁”，并阻止后续操作。
     *
     * @param activity {@link Activity}
     * @param otherUid {@link Long}
     * @param gender   性别
     * @param data     {@link UserAlbumData} 图片信息
     */
    public final void handleUnlockClick(
            Activity activity,
            Long otherUid,
            int gender,
            UserAlbumData data
    ) {

        // The gender check runs first, so a same-gender pair gets only the toast and never reaches
        // the VIP lookup or any network request.
        if (GenderChecker.INSTANCE.isSameGender(gender)) {
            ToastUtil.show("性别相同，用户不能互相解锁");
            return;
        }
        // Non-VIP users get one dialog with two callbacks: the first starts the VIP flow and the
        // second unlocks right away.
        if (!AccountManager.getInstance().isVip()) {
            // 未开vip的情况
            AlbumUnlockDialog.INSTANCE.show(activity, data != null ? data.getUrl() : null,
                    data != null ? data.getFormatPrice() : null, () -> {
                        requestOpenVip();
                        return Unit.INSTANCE;
                    }
                    , () -> {
                        unlockImage(data != null ? data.getId() : null, otherUid); // 解锁图片
                        return Unit.INSTANCE;
                    });


        } else {
            // 开通vip的情况
            UserRepository.INSTANCE.getVipUnlockPhotoRemaining(ViewModelKt.getViewModelScope(this), (remaining, err
            ) -> {
                // The remaining free count decides which dialog appears; err is not read here. For
                // example, remaining = 3 gives the free dialog with the text for 3 free unlocks,
                // while 0 gives the paid dialog.
                int surplusCount = ((Number) remaining).intValue();
                // Unlike the non-VIP path, which can pass a null URL, this path falls back to an
                // empty string for the dialog image.
                String userAvatar = (data != null && data.getUrl() != null) ? data.getUrl() : "";
                if (surplusCount > 0) {
                    String rightText = "今天还有" + surplusCount + "次免费解锁机会";
                    DialogManager instance = DialogManager.INSTANCE;

                    DialogManager.showHeadImgDialog$default(instance,
                            activity,
                            userAvatar,
                            "解锁小姐姐的高清照",
                            "直接解锁",
                            null,
                            false,
                            false,
                            true,
                            false,
                            rightText,
                            z -> {
                                unlockImage(data != null ? data.getId() : null, otherUid); // 解锁图片
                                return Unit.INSTANCE;
                            },
                            336, null);
                } else {
                    // The paid text puts the photo's formatted price between the coin wording,
                    // such as a price of "20" inside the parentheses.
                    String rightText =   "付费解锁（" + (data != null ? data.getFormatPrice() : null) + "金币）";
                    DialogManager instance = DialogManager.INSTANCE;

                    DialogManager.showHeadImgDialog$default(instance,
                            activity,
                            userAvatar,
                            "解锁次数已用完",
                            null,
                            rightText,
                            false,
                            false,
                            false,
                            true,
                            null,
                            z -> {
                                // Both VIP dialogs ignore z and make the same unlockImage call, so
                                // the free or paid choice is not passed in the request.
                                unlockImage(data != null ? data.getId() : null, otherUid); // 解锁图片
                                return Unit.INSTANCE;
                            },
                            712, null);

                }
                return Unit.INSTANCE;
            });
        }
    }

    /**
     * 显示删除底部弹框
     */
    public final void showDeleteDialog(Activity activity, String dialogAvatar, UserAlbumData albumData) {
        // The first action opens the price dialog for the same photo and the second deletes it at
        // once, with no confirmation step in this class.
        DialogHelper.showBottomMoreDefault(
                DialogHelper.INSTANCE,
                activity,
                "设置收费金额",
                "删除",
                null, false, () -> {
                    showSetPriceDialog(activity, dialogAvatar, albumData);
                    return Unit.INSTANCE;
                }, () -> {
                    deleteImage(albumData);
                    return Unit.INSTANCE;
                },
                null,
                null,
                408, null
        );
    }

    /**
     * 显示设置收费对话框
     *
     * @param activity    activity
     * @param dialogAvatar  对话框头像
     * @param albumData 相册数据
     */
    public final void showSetPriceDialog(Activity activity, String dialogAvatar, UserAlbumData albumData) {
        // The system config can be null; in that case the price-range argument passed to the
        // dialog is null.
        SystemConfigData config = AccountManager.getInstance().getSystemConfig();

        // A null avatar or price becomes an empty string, so the dialog always gets non-null text
        // for those two fields.
        DialogManager.showSetAlbumPriceDialog$default(
                DialogManager.INSTANCE,
                activity,
               dialogAvatar==null?"":dialogAvatar,
                "请设置这张照片的付费价格",
                (albumData != null && albumData.getFormatPrice() != null) ? albumData.getFormatPrice() : "",
                config != null ? config.getUser_album_price() : null,
                false,
                it -> {
                    // 发送设置价格命令
                    UserRepository.INSTANCE.setAlbumPrice(ViewModelKt.getViewModelScope(this),
                            String.valueOf(albumData != null ? albumData.getId() : null)
                            , (String) it, () -> {
                                // The event carries no id or price, so listeners only learn that
                                // some price changed.
                                EventBus.INSTANCE.post(new SetAlbumPriceEvent());
                                return Unit.INSTANCE;
                            });
                    return Unit.INSTANCE;
                },
                32, null);

    }

    /**
     * 请求开通vip
     */
    public final void requestOpenVip() {
        // Opens the VIP page; back from it, the observers try the unlock again.
        ImagePreviewHelper.INSTANCE.openVip(() -> {
            // The field is read when the callback runs, not when requestOpenVip is called, so a
            // replacement made by setOpenVipLiveData in between is the one that fires.
            openVipLiveData.call();
            return Unit.INSTANCE;
        });
    }


    public final void setOpenVipLiveData(EventLiveData liveData) {
        // Observers attached to the old instance stop getting calls from requestOpenVip after this
        // swap.
        this.openVipLiveData = liveData;
    }

    /**
     *  转换数据
     * @param albumList 相册数据
     * @return 转换后的数据
     */
    public final ArrayList toAlbumDataList(ArrayList albumList) {
        // A null input gives an empty list, never null.
        ArrayList list = new ArrayList();
        if (albumList != null) {
            Iterator<Object> it = albumList.iterator();
            while (it.hasNext()) {
                // Each element must be a String or the cast throws. It becomes the second
                // constructor argument and every other field is fixed, so ["a", "b"] yields two
                // entries with null ids.
                list.add(new UserAlbumData(null, (String) it.next(), 0, true, null, null, 1));

            }
        }
        return list;
    }

    /**
     * 解锁成功
     */
    public final void notifyUnlockSuccess() {
        // The screen is told first, and then a GoldEvent with 0 goes to every EventBus listener.
        unlockSuccessLiveData.call();
        EventBus eventBus = EventBus.INSTANCE;
        eventBus.post(new GoldEvent(0));
    }
}
