package app.ui.binding;

import android.view.View;
import android.widget.ListView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.google.android.exoplayer2.ui.PlayerView;
import com.welvania.iptv.api.models.contentindex.ContentIndex;
import com.welvania.iptv.api.models.contentlist.LiveItem;
import com.welvania.iptv.util.VerticalTextView;

/**
 * Base of the fragment_adult_live binding. The adult live screen and its handlers name the views
 * and variables after the layout (channelTypeInto, infoBarChannel, tvFragmentHeader, typedChannel
 * ...), while LiveChannelsBinding uses the shorter names; both names lead to the same view or
 * value.
 */
public abstract class AdultLiveBinding extends ViewDataBinding {
    @NonNull
    public final VerticalTextView adultVerticalText;
    /** Shows the channel number typed on the remote; also named titleText. */
    @NonNull
    public final AppCompatTextView channelTypeInto;
    @NonNull
    public final AppCompatTextView titleText;
    /** The included info_channel_bar_adult; also named channelItemBinding. */
    @NonNull
    public final ChannelItemBinding infoBarChannel;
    @NonNull
    public final ChannelItemBinding channelItemBinding;
    @NonNull
    public final PlayerView playerView;
    /** The channel list; also named adultChannels. */
    @NonNull
    public final ListView tvChannelList;
    @NonNull
    public final ListView adultChannels;
    @NonNull
    public final ConstraintLayout container;
    /** The included adult_fragment_live_header; also named headerBinding. */
    @NonNull
    public final HeaderBinding tvFragmentHeader;
    @NonNull
    public final HeaderBinding headerBinding;

    protected LiveItem mLiveItem;
    protected int mChannelIndex;
    protected ContentIndex.Index.Genre mGenre;
    protected String mTitle;
    protected String mChannelName;

    public AdultLiveBinding(Object _bindingComponent, View _root, int _localFieldCount
        , VerticalTextView adultVerticalText
        , AppCompatTextView channelTypeInto
        , ChannelItemBinding infoBarChannel
        , PlayerView playerView
        , ListView tvChannelList
        , ConstraintLayout container
        , HeaderBinding tvFragmentHeader
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.adultVerticalText = adultVerticalText;
        this.channelTypeInto = channelTypeInto;
        this.titleText = channelTypeInto;
        this.infoBarChannel = infoBarChannel;
        this.channelItemBinding = infoBarChannel;
        this.playerView = playerView;
        this.tvChannelList = tvChannelList;
        this.adultChannels = tvChannelList;
        this.container = container;
        this.tvFragmentHeader = tvFragmentHeader;
        this.headerBinding = tvFragmentHeader;
    }

    public abstract void setLiveItem(@Nullable LiveItem liveItem);

    public abstract void setChannelIndex(int channelIndex);

    public abstract void setGenre(@Nullable ContentIndex.Index.Genre genre);

    public abstract void setTitle(@Nullable String title);

    public abstract void setChannelName(@Nullable String channelName);

    @Nullable
    public LiveItem getLiveItem() {
        return mLiveItem;
    }

    public int getChannelIndex() {
        return mChannelIndex;
    }

    @Nullable
    public ContentIndex.Index.Genre getGenre() {
        return mGenre;
    }

    @Nullable
    public String getTitle() {
        return mTitle;
    }

    @Nullable
    public String getChannelName() {
        return mChannelName;
    }

    /** The channel picked in the list: the live item shown in the info bar. */
    public void setChannel(@Nullable LiveItem channel) {
        setLiveItem(channel);
    }

    @Nullable
    public LiveItem getChannel() {
        return mLiveItem;
    }

    /** The channel's position in the list, counted from 1. */
    public void setChannelNumber(int channelNumber) {
        setChannelIndex(channelNumber);
    }

    public int getChannelNumber() {
        return mChannelIndex;
    }

    /** The digits typed on the remote, shown in channelTypeInto. */
    public void setTypedChannel(@Nullable String typedChannel) {
        setTitle(typedChannel);
    }

    @Nullable
    public String getTypedChannel() {
        return mTitle;
    }

    /** The category name shown with the genre in the info bar. */
    public void setCategoryType(@Nullable String categoryType) {
        setChannelName(categoryType);
    }

    @Nullable
    public String getCategoryType() {
        return mChannelName;
    }
}
