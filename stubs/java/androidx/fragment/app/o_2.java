// Stands in for the obfuscated name of androidx.fragment.app.FragmentPagerAdapter: d() is getCount, p(int) getItem.
package androidx.fragment.app;

public abstract class o_2 extends FragmentPagerAdapter {
    public o_2(FragmentManager fm) {
        super(fm);
    }

    public abstract int d();

    public abstract Fragment p(int position);

    @Override
    public int getCount() {
        return d();
    }

    @Override
    public Fragment getItem(int position) {
        return p(position);
    }
}
