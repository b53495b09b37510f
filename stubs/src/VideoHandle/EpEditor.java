// Stand-in for EpMedia's EpEditor (VideoHandle), a plain stand-in: no ffmpeg here, so every edit fails.
package VideoHandle;

/**
 * The failure is reported from a worker thread, as ffmpeg's own thread would, since the app's listener prepares a
 * Looper.
 */
public class EpEditor {

    private EpEditor() {
    }

    /** Would mix the audio file into the video; without ffmpeg it reports onFailure and writes nothing. */
    public static void music(String videoIn, String audioIn, String output, float videoVolume, float audioVolume,
                             OnEditorListener listener) {
        Thread worker = new Thread(listener::onFailure, "EpEditor");
        worker.setDaemon(true);
        worker.start();
    }
}
