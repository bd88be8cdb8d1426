/*
 * A callback that receives only the denied permissions of a request, as a raw list of names.
 */
package permissions;

import java.util.List;

/**
 * Told which of the requested permissions were denied.
 */
public interface PermissionListener {
    void onPermissionsDenied(List perms);
}
