package app.ui.binding;

import android.view.View;
import android.widget.GridView;

import androidx.appcompat.widget.AppCompatEditText;

import com.xcloudtv.zeentv.R;

/**
 * View binding of fragment_vod_search as the Cineflix movie search uses it: the query field, the
 * "nothing found" line and the result list.
 */
public final class VodSearchBinding {
    public final View root;
    public final AppCompatEditText searchMovieText;
    public final AppCompatEditText searchMovieText2;
    public final GridView searchResultList;

    private VodSearchBinding(View root) {
        this.root = root;
        this.searchMovieText = root.findViewById(R.id.searchMovieText);
        this.searchMovieText2 = root.findViewById(R.id.searchMovieText2);
        this.searchResultList = root.findViewById(R.id.searchVodGridView);
    }

    public View getRoot() {
        return root;
    }

    public static VodSearchBinding bind(View view) {
        return new VodSearchBinding(view);
    }
}
