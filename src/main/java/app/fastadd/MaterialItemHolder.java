/*
 * Binds a list row's View to the material it shows and that row's position. MaterialListPresenter
 * takes one holder, saves its material, marks the position as added and posts the View in an
 * event.
 */
package app.fastadd;

import android.view.View;

import com.jy.eval.table.model.EvalMaterial;

public class MaterialItemHolder {

    /**
     * 对应的那条数据的View
     */
    private View view;
    /**
     * 对应的辅料对象
     */
    private EvalMaterial material;

    /**
     * Row index passed to the result view's markAdded after a successful save; the default
     * constructor leaves it at 0.
     */
    private int position;

    public MaterialItemHolder() {
    }

    public MaterialItemHolder(View view, EvalMaterial material, int position) {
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
