/*
 * Renders a text string as a black-on-white QR code bitmap of the requested pixel size using
 * ZXing, returning null for empty input or an encoding failure.
 */
package unnamed;

import android.graphics.Bitmap;

import com.google.zxing.BarcodeFormat;
import com.google.zxing.EncodeHintType;
import com.google.zxing.WriterException;
import com.google.zxing.common.BitMatrix;
import com.google.zxing.qrcode.QRCodeWriter;

import java.util.Hashtable;

public abstract class QrCodeEncoder {
    public static Bitmap encodeQrBitmap(String content, int widthPix, int heightPix) {
        try {
            if (content == null || "".equals(content) || content.length() < 1) {
                return null;
            }

            // Hints: UTF-8 text, the highest error correction level H, and a one-module quiet
            // zone.
            Hashtable<EncodeHintType, String> hst = new Hashtable<>();
            hst.put(EncodeHintType.CHARACTER_SET, "utf-8");
            hst.put(EncodeHintType.ERROR_CORRECTION, "H");
            hst.put(EncodeHintType.MARGIN, "1");
            QRCodeWriter qrCodeWriter = new QRCodeWriter();
            BitMatrix m = qrCodeWriter.encode(content, BarcodeFormat.QR_CODE, widthPix, heightPix, hst);
            int[] pixels = new int[widthPix * heightPix];
            for (int y = 0; y < heightPix; y++) {
                for (int x = 0; x < widthPix; x++) {
                    if (m.get(x, y)) {
                        // Pixels are stored row by row, so with width 3 the module at x 1, y 2
                        // lands at index 7; set modules become opaque black, others opaque white.
                        pixels[y * widthPix + x] = 0xff000000;
                    } else {
                        pixels[y * widthPix + x] = 0xffffffff;
                    }
                }
            }

            Bitmap bitmap = Bitmap.createBitmap(widthPix, heightPix, Bitmap.Config.ARGB_8888);

            // Stride equals widthPix because the array has no row padding.
            bitmap.setPixels(pixels, 0, widthPix, 0, 0, widthPix, heightPix);


            return bitmap;
        } catch (WriterException e) {
            e.printStackTrace();
        }
        return null;
    }
}
