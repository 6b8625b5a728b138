/*
 * Equalises the heights of the views this helper references inside a ConstraintLayout. After each
 * layout pass it resolves the referenced ids to views and takes the largest measured height among
 * them. It then sets each view's layout-param height to that value when the view's current height
 * is smaller. Ids with no matching view, or a null container, give null entries that count as zero
 * height and are skipped.
 */
package com.obromex.customviews;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;

import androidx.constraintlayout.widget.ConstraintHelper;
import androidx.constraintlayout.widget.ConstraintLayout;

import java.util.ArrayList;
import java.util.Collection;

import kotlin.collections.CollectionsKt;

public final class GreatestHeightHelper extends ConstraintHelper {
   @Override
   public void updatePostLayout(ConstraintLayout container) {
      super.updatePostLayout(container);
      int[] referencedIds = this.getReferencedIds();
      Collection<View> views;
      if(referencedIds != null) {
         Collection<View> destination = new ArrayList<>(referencedIds.length);

         for(int id : referencedIds) {
            // A null container still adds one null entry per id, so both loops below walk a list
            // of the same size.
            destination.add(container != null?container.getViewById(id):null);
         }

         views = destination;
      } else {
         views = CollectionsKt.emptyList();
      }

      // Tallest measured height among the referenced views
      int maxHeight = 0;
      for(View view : views) {
         int measuredHeight = view != null ? view.getMeasuredHeight() : 0;
         if(maxHeight < measuredHeight) {
            maxHeight = measuredHeight;
         }
      }

      // Raise every shorter view to that height
      for(View view : views) {
         if(view != null) {
            ViewGroup.LayoutParams params = view.getLayoutParams();
            // Views already at or above the maximum keep their params, so once the heights match a
            // later pass changes nothing. Negative special heights such as wrap content or match
            // parent are below any positive maximum and get replaced. setLayoutParams asks for a
            // new layout.
            if(params.height < maxHeight) {
               params.height = maxHeight;
               view.setLayoutParams(params);
            }
         }
      }

   }

   public GreatestHeightHelper(Context context, AttributeSet attrs, int defStyleAttr) {
      super(context, attrs, defStyleAttr);
   }

   public GreatestHeightHelper(Context context, AttributeSet attrs) {
      this(context, attrs, 0);
   }

}
