/*
 * Mutable holder pairing a list row's View with the EvalMaterial it shows and the row's position.
 * The no-arg constructor leaves the view and material null and the position zero until the setters
 * fill them.
 */
package app.holder2;

import android.view.View;

import com.jy.eval.table.model.EvalMaterial;

public class MaterialHolder {

    private View view;

    private EvalMaterial material;

    private int position;

    public MaterialHolder() {
    }

    public MaterialHolder(View view, EvalMaterial material, int position) {
        this.view = view;
        this.material = material;
        this.position = position;
    }

    public View getView() {
        return view;
    }

    public void setView(View view) {
        this.view = view;
    }

    public EvalMaterial getMaterial() {
        return material;
    }

    public void setMaterial(EvalMaterial material) {
        this.material = material;
    }

    public int getPosition() {
        return position;
    }

    public void setPosition(int position) {
        this.position = position;
    }
}
