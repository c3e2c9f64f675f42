/*
 * Adds a customer-service chat action that asks for camera and storage permission, opens the image
 * picker, and sends each picked image as its own message. onClick starts this sequence. After
 * permission is granted, pickImages runs, and the picker result goes to sendImages. If the
 * permission is denied or the picker is cancelled, nothing happens.
 */
package unnamed;

import com.dream.base_core.R;
import com.luck.picture.lib.config.SelectMimeType;
import com.luck.picture.lib.entity.LocalMedia;
import com.luck.picture.lib.interfaces.OnResultCallbackListener;
import com.qiyukf.unicorn.api.customization.action.BaseAction;
import com.qiyukf.unicorn.api.msg.MessageService;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

/** Action that picks images and sends them as messages. */
public class ImageAction extends BaseAction {
    public ImageAction(int i, String str) {
        super(i, str);
    }

    @Override // com.qiyukf.unicorn.api.customization.action.BaseAction
    public int getActionFontColor() {
        // The label color is the base white color resource.
        return ColorResolverKt.getColor(R.color.base_white);
    }

    @Override // com.qiyukf.unicorn.api.customization.action.BaseAction
    public void onClick() {
        // The request uses the host activity of the action; the picker opens only after both
        // permissions are granted.
        PermissionHelper.INSTANCE.requestCameraAndStorage(getActivity(), new PermissionHelper.PermissionListener() {
            @Override
            public void onPermissionGranted() {
                ImageAction.this.pickImages();
            }

            @Override
            public void onPermissionDenied(boolean permanentlyDenied) {
            }
        });
    }

    public final void pickImages() {
        // The picker is limited to image types, and its result list goes straight to sendImages.
        ImagePicker.INSTANCE.openImagePicker(getActivity(), new OnResultCallbackListener<LocalMedia>() {
            @Override
            public void onResult(ArrayList<LocalMedia> result) {
                ImageAction.this.sendImages(result);
            }

            @Override
            public void onCancel() {
            }
        }, false, 9, SelectMimeType.ofImage(), 9);
    }

    public final void sendImages(List selected) {
        // An empty or null picker result sends nothing.
        if (selected == null || selected.isEmpty()) {
            return;
        }
        for (LocalMedia media : (List<LocalMedia>) selected) {
            // Only entries whose MIME type starts with "image" are sent. For example, "image/png"
            // passes, while any other type is skipped.
            if (media.getMimeType().startsWith("image")) {
                // Each image is sent as a separate message built from its file path.
                MessageService.sendMessage(buidlImageMessage(new File(media.getPath())));
            }
        }
    }
}
