/*
 * Builds Android state selectors in code: StateListDrawable backgrounds from drawables or from
 * generated GradientDrawable shapes, and ColorStateList colors for text or hints. Each builder
 * comes from a static factory and collects per-state values through chained setters that return
 * the builder. build() turns those values into a selector, and the applyTo methods call build() to
 * put the result on a view. All three builders follow one scheme. A setAll-style call sets the
 * fallback value, and each per-state setter marks its state as explicitly set. build lists states
 * in a fixed order (not enabled, pressed, selected, focused) and ends with a catch-all entry
 * holding the fallback, so a state not marked by its setter resolves to the fallback.
 */
package app.claim;

import android.content.Context;
import android.content.res.ColorStateList;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.GradientDrawable;
import android.graphics.drawable.StateListDrawable;
import android.support.annotation.ColorInt;
import android.support.annotation.DrawableRes;
import android.support.v4.content.ContextCompat;
import android.view.View;
import android.widget.TextView;

import com.jy.eval.util.SelectorFactory;

public class SelectorBuilders {

    /**
     * Each call returns a fresh builder with its own fields, so settings on one builder never
     * reach another.
     */
    public static ShapeSelectorBuilder newShapeBuilder() {
        return new ShapeSelectorBuilder();
    }

    public static ColorSelectorBuilder newColorBuilder() {
        return new ColorSelectorBuilder();
    }

    public static DrawableSelectorBuilder newDrawableBuilder() {
        return new DrawableSelectorBuilder();
    }

    //------------------------Drawable Selector------------------------------------------------------

    public final static class DrawableSelectorBuilder {

        /**
         * build() uses a state drawable only when its flag below is true; defaultDrawable backs
         * the catch-all entry.
         */
        private Drawable enabledDrawable, pressedDrawable, selectedDrawable, focusedDrawable,
                defaultDrawable;
        /**
         * These flags record explicit per-state setters, so a later setAll cannot overwrite those
         * states.
         */
        private boolean enabledSet = false, pressedSet = false, selectedSet = false, focusedSet = false;

        private DrawableSelectorBuilder() {
            // Without setAll, the catch-all entry is a transparent ColorDrawable, so states
            // without their own drawable show nothing.
            defaultDrawable = new ColorDrawable(Color.TRANSPARENT);
        }

        /**
         * Replaces the fallback drawable while states already marked by their setter keep their
         * value. For example, setPressed(a).setAll(b) leaves pressed on a and every other state on
         * b.
         */
        public DrawableSelectorBuilder setAll(Drawable drawable) {
            defaultDrawable = drawable;
            if (!enabledSet)
                enabledDrawable = drawable;
            if (!pressedSet)
                pressedDrawable = drawable;
            if (!selectedSet)
                selectedDrawable = drawable;
            if (!focusedSet)
                focusedDrawable = drawable;

            return this;
        }

        public DrawableSelectorBuilder setEnabled(Drawable drawable) {
            enabledDrawable = drawable;
            enabledSet = true;
            return this;
        }

        public DrawableSelectorBuilder setPressed(Drawable drawable) {
            pressedDrawable = drawable;
            pressedSet = true;
            return this;
        }

        public DrawableSelectorBuilder setSelected(Drawable drawable) {
            selectedDrawable = drawable;
            selectedSet = true;
            return this;
        }

        public DrawableSelectorBuilder setFocused(Drawable drawable) {
            focusedDrawable = drawable;
            focusedSet = true;
            return this;
        }

        public StateListDrawable build() {
            StateListDrawable selector = new StateListDrawable();

            // StateListDrawable uses the first entry whose spec matches the view's state, so this
            // order sets priority. The negated spec matches when the view is not enabled, so a
            // disabled view shows enabledDrawable even while it is pressed or selected.
            if (enabledSet) {
                int[] state = {-android.R.attr.state_enabled};
                selector.addState(state, enabledDrawable);
            }

            if (pressedSet) {
                int[] state = {android.R.attr.state_pressed};
                selector.addState(state, pressedDrawable);
            }

            if (selectedSet) {
                int [] state = {android.R.attr.state_selected};
                selector.addState(state, selectedDrawable);
            }

            if (focusedSet) {
                int[] state = {android.R.attr.state_focused};
                selector.addState(state, focusedDrawable);
            }

            // An empty spec matches every state, so this catch-all has to be added last or it
            // would hide the entries above it.
            selector.addState(new int[]{}, defaultDrawable);

            return selector;
        }

        /**
         * A null view is ignored and the builder is still returned, so chains keep working; each
         * call builds a new StateListDrawable.
         */
        public DrawableSelectorBuilder applyTo(View view) {
            if (view == null)
                return this;

            view.setBackground(build());
            return this;
        }

        /**
         * The resource overloads load the drawable through ContextCompat and delegate to the plain
         * setters, so they set the same flags.
         */
        public DrawableSelectorBuilder setAll(Context context, @DrawableRes int drawableResId) {
            return setAll(ContextCompat.getDrawable(context, drawableResId));
        }

        public DrawableSelectorBuilder setEnabled(Context context, @DrawableRes int drawableResId) {
            return setEnabled(ContextCompat.getDrawable(context, drawableResId));
        }

        public DrawableSelectorBuilder setPressed(Context context, @DrawableRes int drawableResId) {
            return setPressed(ContextCompat.getDrawable(context, drawableResId));
        }

        public DrawableSelectorBuilder setSelected(Context context, @DrawableRes int drawableResId) {
            return setSelected(ContextCompat.getDrawable(context, drawableResId));
        }

        public DrawableSelectorBuilder setFocused(Context context, @DrawableRes int drawableResId) {
            return setFocused(ContextCompat.getDrawable(context, drawableResId));
        }
    }

    //--------------------------Color Selector ---------------------------------------------------

    public final static class ColorSelectorBuilder {
        /**
         * In build(), these flags decide whether a state gets its own color or the default.
         */
        private boolean enabledSet = false, pressedSet = false, selectedSet = false, focusedSet = false;
        private int defaultColor, enabledColor, pressedColor, selectedColor, focusedColor;

        private ColorSelectorBuilder() {
            defaultColor = Color.BLACK;
            enabledColor = Color.GRAY;
            pressedColor = Color.BLACK;
            selectedColor = Color.BLACK;
            focusedColor = Color.BLACK;
        }

        /**
         * Sets the default color; per-state colors already set explicitly are kept, as in the
         * drawable builder.
         */
        public ColorSelectorBuilder setAll(@ColorInt int color) {
            defaultColor = color;
            if (!enabledSet)
                enabledColor = color;
            if (!pressedSet)
                pressedColor = color;
            if (!selectedSet)
                selectedColor = color;
            if (!focusedSet)
                focusedColor = color;

            return this;
        }

        public ColorSelectorBuilder setEnabled(@ColorInt int color) {
            enabledColor = color;
            enabledSet = true;
            return this;
        }

        public ColorSelectorBuilder setPressed(@ColorInt int color) {
            pressedColor = color;
            pressedSet = true;
            return this;
        }

        public ColorSelectorBuilder setSelected(@ColorInt int color) {
            selectedColor = color;
            selectedSet = true;
            return this;
        }

        public ColorSelectorBuilder setFocused(@ColorInt int color) {
            focusedColor = color;
            focusedSet = true;
            return this;
        }

        /**
         * colors and states are parallel arrays: colors[i] applies when states[i] is the first
         * spec that matches. With setAll(RED).setPressed(BLUE), colors is {RED, BLUE, RED, RED,
         * RED}. An enabled pressed view skips {-state_enabled} and gets BLUE, while a disabled
         * pressed view stops at index 0 and gets RED.
         */
        public ColorStateList build() {
            int[] colors = {
                    enabledSet ? enabledColor : defaultColor,
                    pressedSet ? pressedColor : defaultColor,
                    selectedSet ? selectedColor : defaultColor,
                    focusedSet ? focusedColor : defaultColor,
                    defaultColor
            };

            // The empty last spec matches any state and must stay last, because ColorStateList,
            // like StateListDrawable, takes the first match.
            int[][] states = {
                    {-android.R.attr.state_enabled},
                    {android.R.attr.state_pressed},
                    {android.R.attr.state_selected},
                    {android.R.attr.state_focused},
                    {}
            };

            return new ColorStateList(states, colors);
        }

        /**
         * A null view is skipped; each call builds a new ColorStateList.
         */
        public ColorSelectorBuilder applyToHint(TextView view) {
            if (view == null)
                return this;

            view.setHintTextColor(build());
            return this;
        }

        public ColorSelectorBuilder applyToText(TextView view) {
            if (view == null)
                return this;

            view.setTextColor(build());
            return this;
        }

    }

    //----------------------Shape Selector-------------------------------------------------------

    public final static class ShapeSelectorBuilder {

        /**
         * In build(), a state gets its own shape when either its fill flag or its stroke flag is
         * set.
         */
        private boolean enabledFillSet = false, pressedFillSet = false, selectedFillSet = false, focusedFillSet = false,
                enabledStrokeSet = false, pressedStrokeSet = false, selectedStrokeSet = false, focusedStrokeSet = false;

        /**
         * 0 is GradientDrawable.RECTANGLE, the shape used unless setShape is called. Every color
         * starts at 0, which is fully transparent.
         */
        private int shape = 0;
        private int defaultFillColor = 0, enabledFillColor = 0, pressedFillColor = 0, selectedFillColor = 0, focusedFillColor = 0;
        private int strokeWidth = 0, defaultStrokeColor = 0, enabledStrokeColor = 0, pressedStrokeColor = 0, selectedStrokeColor = 0, focusedStrokeColor = 0;
        /**
         * Stroke width and corner radius are shared by every state and are passed to
         * GradientDrawable as pixel values.
         */
        private int cornerRadius = 0;

        private ShapeSelectorBuilder() {
        }

        public ShapeSelectorBuilder setShape(@SelectorFactory.ShapeSelector.Shape int shape) {
            this.shape = shape;
            return this;
        }

        /**
         * Sets the default fill. Per-state fills not set explicitly follow it, so the latest
         * setFillColor call decides their value.
         */
        public ShapeSelectorBuilder setFillColor(@ColorInt int color) {
            this.defaultFillColor = color;
            if (!enabledFillSet)
                enabledFillColor = color;
            if (!pressedFillSet)
                pressedFillColor = color;
            if (!selectedFillSet)
                selectedFillColor = color;
            if (!focusedFillSet)
                focusedFillColor = color;

            return this;
        }

        public ShapeSelectorBuilder setEnabledFillColor(@ColorInt int color) {
            this.enabledFillColor = color;
            enabledFillSet = true;
            return this;
        }

        public ShapeSelectorBuilder setPressedFillColor(@ColorInt int color) {
            this.pressedFillColor = color;
            this.pressedFillSet = true;
            return this;
        }

        public ShapeSelectorBuilder setSelectedFillColor(@ColorInt int color) {
            this.selectedFillColor = color;
            this.selectedFillSet = true;
            return this;
        }

        public ShapeSelectorBuilder setFocusedFillColor(@ColorInt int color) {
            this.focusedFillColor = color;
            this.focusedFillSet = true;
            return this;
        }

        public ShapeSelectorBuilder setStrokeWidth(int width) {
            strokeWidth = width;
            return this;
        }

        /**
         * Works like setFillColor for strokes: it sets the default stroke and updates only the
         * states whose stroke has not been set explicitly.
         */
        public ShapeSelectorBuilder setStrokeColor(@ColorInt int color) {
            defaultStrokeColor = color;
            if (!enabledStrokeSet)
                enabledStrokeColor = color;
            if (!pressedStrokeSet)
                pressedStrokeColor = color;
            if (!selectedStrokeSet)
                selectedStrokeColor = color;
            if (!focusedStrokeSet)
                focusedStrokeColor = color;
            return this;
        }

        public ShapeSelectorBuilder setEnabledStrokeColor(@ColorInt int color) {
            enabledStrokeColor = color;
            enabledStrokeSet = true;
            return this;
        }

        public ShapeSelectorBuilder setPressedStrokeColor(@ColorInt int color) {
            pressedStrokeColor = color;
            pressedStrokeSet = true;
            return this;
        }

        public ShapeSelectorBuilder setSelectedStrokeColor(@ColorInt int color) {
            selectedStrokeColor = color;
            selectedStrokeSet = true;
            return this;
        }

        public ShapeSelectorBuilder setFocusedStrokeColor(@ColorInt int color) {
            focusedStrokeColor = color;
            focusedStrokeSet = true;
            return this;
        }

        public ShapeSelectorBuilder setCornerRadius(int radius) {
            cornerRadius = radius;
            return this;
        }

        public StateListDrawable build() {
            StateListDrawable selector = new StateListDrawable();

            // A state with only one half set takes the other half from the defaults. After
            // setFillColor(WHITE).setStrokeColor(GRAY).setPressedStrokeColor(RED), the pressed
            // shape has a WHITE fill and a RED stroke.
            if (enabledFillSet || enabledStrokeSet) {
                GradientDrawable enabledDrawable = createDrawable(shape, cornerRadius, enabledFillColor, strokeWidth, enabledStrokeColor);
                selector.addState(new int[]{-android.R.attr.state_enabled}, enabledDrawable);
            }
            if (pressedFillSet || pressedStrokeSet) {
                GradientDrawable pressedDrawable = createDrawable(shape, cornerRadius, pressedFillColor, strokeWidth, pressedStrokeColor);
                selector.addState(new int[]{android.R.attr.state_pressed}, pressedDrawable);
            }
            if (selectedFillSet || selectedStrokeSet) {
                GradientDrawable selectedDrawable = createDrawable(shape, cornerRadius, selectedFillColor, strokeWidth, selectedStrokeColor);
                selector.addState(new int[]{android.R.attr.state_selected}, selectedDrawable);
            }
            if (focusedFillSet || focusedStrokeSet) {
                GradientDrawable focusedDrawable = createDrawable(shape, cornerRadius, focusedFillColor, strokeWidth, focusedStrokeColor);
                selector.addState(new int[]{android.R.attr.state_focused}, focusedDrawable);
            }
            // The default shape goes last, under the empty spec that matches any state. Each build
            // creates new GradientDrawables, so selectors from separate build calls share no
            // drawable instances.
            GradientDrawable defaultDrawable = createDrawable(shape, cornerRadius, defaultFillColor, strokeWidth, defaultStrokeColor);
            selector.addState(new int[]{}, defaultDrawable);

            return selector;
        }

        public ShapeSelectorBuilder applyTo(View view) {
            if (view == null)
                return this;

            view.setBackground(build());
            return this;
        }

        /**
         * Applies shape, stroke, corner radius and fill to a new GradientDrawable. The parameters
         * shadow the fields, so each state can pass its own colors.
         */
        private GradientDrawable createDrawable(int shape, int cornerRadius, int fillColor, int strokeWidth, int strokeColor) {
            GradientDrawable drawable = new GradientDrawable();
            drawable.setShape(shape);
            drawable.setStroke(strokeWidth, strokeColor);
            drawable.setCornerRadius(cornerRadius);
            drawable.setColor(fillColor);

            return drawable;
        }


    }

}
