package app.util2;

import java.util.HashMap;

public class FrameCache {

  private static FrameCache instance;
  private static final String TAG = "FrameCacheUtils";

  // Number of frames kept in the ring buffer
  private static final Integer MAX_FRAMES = 5;
  /**
   * Static map shared by every FrameCache; keys stay in 0..MAX_FRAMES-1 because index is always
   * reduced modulo MAX_FRAMES.
   */
  private static HashMap<Integer, byte[]> frames = new HashMap<>();

  // Index of the last frame added
  private Integer index = 0;

  private FrameCache() {

  }

  public static FrameCache getInstance() {
    if (instance == null) {
      synchronized (FrameCache.class) {
        if (instance == null) {
          instance = new FrameCache();
        }
      }
    }

    return instance;
  }

  /**
   * The index advances before storing, so after clear() the first frame goes in slot 1, not slot
   * 0.
   */
  public void addFrame(byte[] frame) {
    advanceIndex();
    frames.put(index, frame);
  }

  public byte[] getFrame() {
    byte[] frame = frames.get(index);

    // If we don't have a frame, get the previous in sequence
    if (frame == null || frame.length <= 0) {
      // Steps one slot back, wrapping 0 to 4. This moves index itself, so repeated misses keep
      // walking backwards.
      index = (index == 0) ? MAX_FRAMES : index;
      index--;
      frame = frames.get(index);
    }

    return frame;
  }

  private void advanceIndex() {
    index++;
    index = index % MAX_FRAMES;
  }

  public void clear(){
    index = 0;
    frames.clear();
  }
}
