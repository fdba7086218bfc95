/*
 * Draws into a SurfaceView from a background thread at roughly 60 frames per second. Subclasses
 * supply onRender for every frame, and either onRenderFrame or a non-empty list of FrameCallback
 * objects for the extra per-frame step. Surface callbacks create the thread and end its loop.
 * Meanwhile resume, stop, pause and wakeRender flip its drawing and paused flags. One static lock
 * guards those flags and the whole draw step, so those control calls wait while a frame is being
 * drawn.
 */
package com.example.voicelibrary;

import android.content.Context;
import android.graphics.Canvas;
import android.util.AttributeSet;
import android.view.SurfaceHolder;
import android.view.SurfaceView;

import java.lang.ref.WeakReference;
import java.util.List;

/**
 * SurfaceView渲染视图，可以保持绘制内容
 */
public abstract class RenderView extends SurfaceView implements SurfaceHolder.Callback {

    /**
     * Static, so every RenderView instance shares this monitor, and notifyAll from one view also
     * wakes threads of other views waiting on it.
     */
    private static final Object lock = new Object();

    private List<FrameCallback> frameCallbacks;
    private RenderThread renderThread;
    private boolean resumed = false;

    public RenderView(Context context) {
        this(context, null);
    }

    public RenderView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public RenderView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        getHolder().addCallback(this);
    }

    protected abstract void onRender(Canvas canvas);

    protected abstract void onRenderFrame(Canvas canvas, long fps);

    /**
     * Returning null sends each frame to onRenderFrame; a returned list must not be empty or
     * surfaceCreated throws.
     */
    protected List<FrameCallback> getFrameCallbacks() {
        return null;
    }

    @Override
    public void surfaceCreated(SurfaceHolder holder) {
        // Read once per surface creation, so a different list returned later is only picked up
        // when the surface is created again.
        this.frameCallbacks = getFrameCallbacks();
        if (this.frameCallbacks != null && frameCallbacks.isEmpty())
            throw new IllegalStateException();
        // A new thread is made for every new surface but only started later by startThread.
        renderThread = new RenderThread(this);
    }

    @Override
    public void surfaceChanged(SurfaceHolder holder, int format, int width, int height) {

    }

    public void wakeRender() {
        synchronized (lock) {
            if (renderThread != null) {
                renderThread.paused = false;
                lock.notifyAll();
            }
        }
    }

    public void pause() {
        synchronized (lock) {
            if (renderThread != null) {
                renderThread.paused = true;
            }
        }
    }

    /**
     * Setting finished and clearing paused together lets a thread parked in wait wake up, skip
     * drawing, and leave its loop after the current sleep.
     */
    @Override
    public void surfaceDestroyed(SurfaceHolder holder) {
        synchronized (lock) {
            renderThread.setDrawing(false);
            renderThread.finished = true;
            renderThread.paused = false;
            lock.notifyAll();
        }
    }

    @Override
    public void onWindowFocusChanged(boolean hasWindowFocus) {
        // Only a focused, resumed view calls resume; every other case, losing focus included,
        // calls startThread.
        if (hasWindowFocus && resumed) {
            resume();
        } else {
            startThread();
        }
    }

    /**
     * The fps value is the milliseconds since run began, as computed in run; with a callback list,
     * onRenderFrame is not called.
     */
    private void dispatchFrame(Canvas canvas, long fps) {
        if (frameCallbacks != null) {
            final int count = frameCallbacks.size();
            for (int i = 0; i < count; i++) {
                FrameCallback callback = frameCallbacks.get(i);
                callback.onFrame(canvas, fps);
            }
        } else {
            onRenderFrame(canvas, fps);
        }

    }

    public void resume() {
        this.resumed = true;
        startThread();

    }

    /**
     * A thread past NEW is not started again; its loop keeps running after stop, so setting
     * drawing is enough to bring frames back.
     */
    private void startThread() {
        if (renderThread != null && !renderThread.drawing) {
            renderThread.setDrawing(true);
            try {
                if (renderThread.getState() == Thread.State.NEW)
                    renderThread.start();
            } catch (RuntimeException e) {
                e.printStackTrace();
            }
        }
    }

    /**
     * The interrupt only cuts short a sleep or wait and is caught, so the thread keeps looping
     * with drawing false until the surface is destroyed.
     */
    public void stop() {
        this.resumed = false;
        if (renderThread != null && renderThread.drawing) {
            renderThread.setDrawing(false);
            renderThread.interrupt();
        }
    }

    public boolean isRendering() {
        return renderThread != null ? renderThread.drawing : false;
    }

    public void releaseSurface() {
        if (getHolder() != null && getHolder().getSurface() != null) {
            getHolder().getSurface().release();
            getHolder().removeCallback(this);
        }
    }

    /**
     * 渲染线程。
     */
    private static class RenderThread extends Thread {
        /**
         * Integer division gives 16 ms, and the sleep comes after the draw time rather than being
         * aligned to it.
         */
        private static final long FRAME_INTERVAL_MS = 1000 / 60;//60帧

        /**
         * Held weakly so the thread does not keep the view alive; once cleared, run sets drawing
         * to false.
         */
        private WeakReference<RenderView> viewRef;
        private boolean drawing = false;
        private boolean finished = false;
        private boolean paused = false;

        /**
         * 构造
         */
        public RenderThread(RenderView view) {
            super("RenderThread");
            this.viewRef = new WeakReference<>(view);
        }

        /**
         * 获得持有者
         */
        private SurfaceHolder getHolder() {
            return getView() != null ? getView().getHolder() : null;
        }

        /**
         * 获得View
         */
        private RenderView getView() {
            return viewRef.get();
        }

        @Override
        public void run() {
            long start = System.currentTimeMillis();
            while (!finished) {
                synchronized (lock) {
                    while (paused) {
                        try {
                            lock.wait();
                        } catch (InterruptedException e) {
                            e.printStackTrace();
                        }
                    }
                    if (drawing) {
                        if (getHolder() != null && getView() != null) {
                            Canvas canvas = getHolder().lockCanvas();
                            if (canvas != null) {
                                getView().onRender(canvas);
                                // When drawing was started by startThread alone, without resume,
                                // frames get onRender but no dispatch.
                                if (viewRef.get().resumed) {
                                    long elapsed = System.currentTimeMillis() - start;
                                    getView().dispatchFrame(canvas, elapsed);
                                }
                                getHolder().unlockCanvasAndPost(canvas);
                            }
                        } else {
                            drawing = false;
                        }
                    }
                }
                try {
                    sleep(FRAME_INTERVAL_MS);
                } catch (InterruptedException e) {
                    e.printStackTrace();
                }
            }
        }

        public void setDrawing(boolean drawing) {
            this.drawing = drawing;
        }
    }

    public interface FrameCallback {
        void onFrame(Canvas canvas, long fps);
    }
}
