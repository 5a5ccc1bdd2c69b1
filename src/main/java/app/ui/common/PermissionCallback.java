/*
 * Callback that receives a list of permission names together with the request code they were asked
 * under.
 */
package app.ui.common;

import java.util.ArrayList;

public interface PermissionCallback {
    void onPermissionsResult(ArrayList<String> arrayList, int requestCode);
}
