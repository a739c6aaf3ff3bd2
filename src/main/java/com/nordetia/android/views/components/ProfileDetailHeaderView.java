/*
 * Shows a user header with an avatar, a display name, a username and a network icon, all filled
 * from a UserDataProvider in setup. init inflates user_detail_header_view and binds its children
 * against the view that inflate returns. The avatar loads only if setImageLoader was called before
 * setup and the URL converts to a Uri; otherwise the avatar view keeps whatever it already showed.
 */
package com.nordetia.android.views.components;

import android.content.Context;
import android.net.Uri;
import android.util.AttributeSet;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.nordetia.android.extensions.StringExtensions;
import com.nordetia.android.media.medialoader.ImageLoader;

import io.intercom.android.R;

public class ProfileDetailHeaderView extends RelativeLayout {

    @BindView(R.id.avatar)
    ImageView avatar;

    @BindView(com.nordetia.android.R.id.display_name)
    TextView displayName;

    @BindView(com.nordetia.android.R.id.user_sub_text)
    TextView userSubText;

    @BindView(com.nordetia.android.R.id.network_icon)
    ImageView networkIcon;

    
    private ImageLoader imageLoader;

    public ProfileDetailHeaderView(Context context) {
        super(context);
        init(context);
    }

    public ProfileDetailHeaderView(Context context, AttributeSet attrs) {
        super(context, attrs);
        init(context);
    }

    public ProfileDetailHeaderView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init(context);
    }

    public void setImageLoader(ImageLoader imageLoader) {
        this.imageLoader = imageLoader;
    }

    private void init(Context context) {
        View view = inflate(context, com.nordetia.android.R.layout.user_detail_header_view, this);
        // inflate with this as root returns this, so the lookup runs under this same layout.
        ButterKnife.bind(this, view);
    }

    public void setup(UserDataProvider userDataProvider) {
        displayName.setText(userDataProvider.getDisplayName());
        userSubText.setText(userDataProvider.getUsername());
        // getNetworkIconDrawable must return a drawable resource id, which setImageResource uses
        // directly.
        networkIcon.setImageResource(userDataProvider.getNetworkIconDrawable());
        
        // The text fields are filled even without a loader, so calling order only matters for the
        // avatar.
        if (imageLoader != null) {
            Uri avatarUri = StringExtensions.toMediaUri(userDataProvider.getAvatarImageUrl());
            if (avatarUri != null) {
                imageLoader.loadImage(avatar, avatarUri, com.nordetia.android.R.color.neutral_200, false);
            }
        }
    }

    /**
     * Supplies the four values setup reads, each read once per setup call.
     */
    public interface UserDataProvider {
        int getNetworkIconDrawable();
        String getDisplayName();
        String getUsername();
        String getAvatarImageUrl();
    }
}
