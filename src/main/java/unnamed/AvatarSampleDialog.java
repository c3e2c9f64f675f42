/*
 * Fills a sample dialog. bindView loads a configured sample picture into ivSample and wires
 * tvUpload so that a tap first dismisses the dialog and then runs the upload listener.
 */
package unnamed;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;

import com.dream.business_base.R;
import android.app.Activity;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;


public final class AvatarSampleDialog extends DialogBinder {
   public final Activity activity;
   public final Function0 onUploadListener;

   public AvatarSampleDialog(Activity activity, Function0 onUploadListener, int layoutId) {
      super(layoutId);
      this.activity = activity;
      this.onUploadListener = onUploadListener;
   }

   /**
    * The dialog is dismissed before the listener runs. A null dialog or listener makes the checks
    * throw before anything is dismissed.
    */
   private static final void onUploadClicked(CommonDialog $dialog, Function0 $onUploadListener, View view) {
      Intrinsics.checkNotNullParameter($dialog, "$dialog");
      Intrinsics.checkNotNullParameter($onUploadListener, "$onUploadListener");
      $dialog.dismiss();
      $onUploadListener.invoke();
   }

   @Override
   public void onBind(Object dialog, View v) {
      this.bindView((CommonDialog)dialog, v);
   }

   public void bindView(CommonDialog dialog, View v) {
      Intrinsics.checkNotNullParameter(dialog, "dialog");
      Intrinsics.checkNotNullParameter(v, "v");
      TextView tvUpload = (TextView)v.findViewById(R.id.tvUpload);
      ImageView ivSample = (ImageView)v.findViewById(R.id.ivSample);
      // The picture comes from the file stored under the "FEMALE_PICTURE_RULE" config key, not
      // from a constructor argument; activity only supplies the loading context.
      ImageLoader.loadFileImage(this.activity, ConfigManager.INSTANCE.getFile("FEMALE_PICTURE_RULE"), ivSample);
      tvUpload.setOnClickListener(view -> onUploadClicked(dialog, this.onUploadListener, view));
   }
}
