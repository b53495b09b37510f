// Stand-in for EpMedia (VideoHandle), a plain stand-in: receives the outcome and progress of an ffmpeg edit.
package VideoHandle;

public interface OnEditorListener {

    void onSuccess();

    void onFailure();

    void onProgress(float progress);
}
