/*
 * Generic dataset contract over Entry subtypes, covering entry lookup by x value or by index, a
 * settable h3.d_2, typeface, dash path effect and visibility.
 */
package app.chart.dataset;

import android.graphics.DashPathEffect;
import android.graphics.Typeface;

import com.github.mikephil.charting.data.Entry;

import f3.i_2;

import g3.h_2;

import java.util.List;

public interface IDataSet<T extends Entry> {

    List<T> A(float x);

    float C();

    boolean E();

    i_2.a_2 I();

    int J();

    n3.d_2 K();

    int L();

    boolean M();

    /**
     * Accepts an h3.d_2, the type implemented by IntegerValueFormatter and PercentValueFormatter;
     * n returns one.
     */
    void N(h3.d_2 formatter);

    float a();

    float b();

    int c(T entry);

    DashPathEffect e();

    T f(float x, float y);

    boolean g();

    f3.e_2.c_2 h();

    boolean isVisible();

    String j();

    float k();

    void l(n3.d_2 offset);

    float m();

    h3.d_2 n();

    float o();

    T p(int index);

    float q();

    int r(int index);

    Typeface s();

    boolean u();

    T v(float x, float y, h_2.a_2 mode);

    int w(int index);

    List<Integer> x();

    void z(float x1, float x2);
}
