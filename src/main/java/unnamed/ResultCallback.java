/*
 * Callback that receives the result of face verification.
 */
package unnamed;

public interface ResultCallback {
  void onResult(FaceVerifyResult result);
}
