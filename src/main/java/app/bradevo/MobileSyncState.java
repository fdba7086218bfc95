/*
 * Carries a user, a dictionary list and a menu list, plus two version numbers. The versions are
 * kept on this object and are copied onto the user only when getUser is called.
 */
package app.bradevo;

import com.jy.eval.corelib.bean.BaseDTO;
import com.jy.eval.table.model.DictInfo;
import com.jy.eval.table.model.MbMobileMenuDTO;
import com.jy.eval.table.model.UserInfo;

import java.util.List;

/**模组字典 菜单对象
 *
 */
public class MobileSyncState extends BaseDTO {
    private UserInfo user;
    private double dictVersion;
    private double menuVersion;

    private List<DictInfo> dictList;//字典列表
    private List<MbMobileMenuDTO> menuList;//菜单列表


    /**
     * Not a plain getter: it writes both stored versions into the held UserInfo before returning
     * it. setUser must come first, or this throws NullPointerException. For example, after
     * setDictVersion(3.0) and setMenuVersion(2.0), the returned user carries 3.0 and 2.0.
     */
    public UserInfo getUser() {
        user.setDictVersion(dictVersion);
        user.setMenuVersion(menuVersion);
        return user;
    }

    public void setUser(UserInfo user) {
        this.user = user;
    }

    public double getDictVersion() {
        return dictVersion;
    }

    public void setDictVersion(double dictVersion) {
        this.dictVersion = dictVersion;
    }

    public double getMenuVersion() {
        return menuVersion;
    }

    public void setMenuVersion(double menuVersion) {
        this.menuVersion = menuVersion;
    }

    public List<DictInfo> getDictList() {
        return dictList;
    }

    public void setDictList(List<DictInfo> dictList) {
        this.dictList = dictList;
    }

    public List<MbMobileMenuDTO> getMenuList() {
        return menuList;
    }

    public void setMenuList(List<MbMobileMenuDTO> menuList) {
        this.menuList = menuList;
    }
}
