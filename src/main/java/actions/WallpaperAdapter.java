/*
 * Binds each WallpaperItem in the given list to an inflated image row and makes a tap on that row
 * open WallpaperView with the item's name. The list is kept by reference and read at every bind
 * and count, so the rows follow its current contents.
 */
package actions;

import android.content.Intent;
import android.view.LayoutInflater;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.recyclerview.widget.RecyclerView;

import com.LandeRix.ProfilePictures.R;
import com.LandeRix.ProfilePictures.wallpapers.WallpaperView;
import com.LandeRix.ProfilePictures.wallpapers.Wallpapers;

import java.util.ArrayList;

/**
 * Shows each wallpaper of the current page; a tap opens it in WallpaperView.
 */
public final class WallpaperAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    public final Wallpapers wallpapers;
    public final ArrayList<WallpaperItem> items;

    public WallpaperAdapter(Wallpapers wallpapers, ArrayList<WallpaperItem> items) {
        this.wallpapers = wallpapers;
        this.items = items;
    }

    @Override
    public final RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Inflates with the activity as context and with attach set to false, because RecyclerView
        // attaches the row itself. The layout's root must be an ImageView, since the bind casts
        // itemView to one.
        return new RecyclerView.ViewHolder(LayoutInflater.from(wallpapers).inflate(R.layout.item_wallpaper, parent, false));
    }

    @Override
    public final void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        // The lambda captures this item, and every bind sets a new listener, so a recycled holder
        // never opens the name of the row it held before.
        WallpaperItem item = items.get(position);
        ((ImageView) holder.itemView).setImageBitmap(item.image);
        // WallpaperView opens the "img" extra as an asset path.
        holder.itemView.setOnClickListener(view ->
                wallpapers.startActivity(new Intent(wallpapers, WallpaperView.class).putExtra("img", item.name)));
    }

    @Override
    public final int getItemCount() {
        return items.size();
    }
}
