// Stand-in for the image viewer library (StfalconImageViewer-like, not served) that the app uses
// under the shrunk names d.n.a.*: a full-screen dialog that pages through the images, each one
// loaded by the builder's image loader (the app's loaders use Picasso). A tap closes it.
package d.n.a.h.c;

import android.app.Dialog;
import android.content.Context;
import android.graphics.Color;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager2.widget.ViewPager2;

public class a_2<T> {
    /** The viewer's dialog. */
    public final Dialog a;
    /** Whether the pages fade in when the dialog shows. */
    public boolean c = true;

    public a_2(Context context, d.n.a.h.b.a_2<T> builderData) {
        ViewPager2 pager = new ViewPager2(context);
        pager.setBackgroundColor(Color.BLACK);
        a = new Dialog(context, android.R.style.Theme_Black_NoTitleBar_Fullscreen);
        pager.setAdapter(new RecyclerView.Adapter<RecyclerView.ViewHolder>() {
            @NonNull
            @Override
            public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
                ImageView imageView = new ImageView(parent.getContext());
                imageView.setLayoutParams(new ViewGroup.LayoutParams(
                        ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
                imageView.setScaleType(ImageView.ScaleType.FIT_CENTER);
                imageView.setOnClickListener(view -> a.dismiss());
                return new RecyclerView.ViewHolder(imageView) {
                };
            }

            @Override
            public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
                builderData.imageLoader.a((ImageView) holder.itemView, builderData.h_2.get(position));
            }

            @Override
            public int getItemCount() {
                return builderData.h_2.size();
            }
        });
        pager.setCurrentItem(builderData.b, false);
        pager.registerOnPageChangeCallback(new ViewPager2.OnPageChangeCallback() {
            @Override
            public void onPageSelected(int position) {
                if (builderData.c != null) builderData.c.a(position);
            }
        });
        a.setContentView(pager);
        a.setOnShowListener(dialog -> {
            if (c) {
                pager.setAlpha(0f);
                pager.animate().alpha(1f).setDuration(200).start();
            }
        });
    }
}
