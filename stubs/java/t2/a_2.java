// Stands in for an unserved RecyclerView.Adapter base class (obfuscated name); the app subclasses it.
package t2;

import androidx.recyclerview.widget.RecyclerView;

public abstract class a_2<VH extends RecyclerView.ViewHolder> extends RecyclerView.Adapter<VH> {
}
