// Stand-in for the card OCR engine's loader (dalravex.exocrengine.EngineLoader). The engine is a
// native library that can't be had, so it never loads: init and isInitialized answer false and the
// screens show their "engine failed to start" dialog.
package dalravex.exocrengine;

public class EngineLoader {

    public static boolean init() {
        return false;
    }

    public static boolean isInitialized() {
        return false;
    }
}
