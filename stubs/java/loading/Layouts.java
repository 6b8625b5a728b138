// Stands in for the list-footer library's R.layout (loading.Layouts): the footer row's layout.
package loading;

import com.obromex.pembridge.uat.R;

public final class Layouts {
    public static final int footerRow = R.layout.footer_row;
}
