package app.insurer.dto;

import com.jy.eval.R;

/**
 * The insurer of a task as the task list shows it.
 */
public class Insurer {

    /**
     * The logo shown beside a task of the company. No company has a logo of its own among the
     * app's pictures, so every code, null included, gets the default picture.
     */
    public static int getCompanyLogo(String companyCode) {
        return R.drawable.icon_pic_default;
    }
}
