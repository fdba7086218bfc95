/*
 * Base class for answer and item click callbacks. Every method has an empty body, so subclasses
 * override only the events they need.
 */
package eval.mapper;

import android.view.View;

public abstract class AnswerClickHandler {
    public void onAnswer1Click(View v,Object o){}
    public void onAnswer2Click(View v,Object o){}
    public void onItemClickListener(View v,int which,Object o){}
}
