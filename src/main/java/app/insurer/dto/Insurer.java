package app.insurer.dto;

import com.jy.eval.R;

/**
 * The insurance companies that the fast-evaluation task list shows.
 */
public class Insurer {

    /**
     * The logo shown beside a task of the company with this code; the app ships one company logo.
     */
    public static int getCompanyLogo(String companyCode) {
        return R.drawable.eval_company_logo;
    }
}
