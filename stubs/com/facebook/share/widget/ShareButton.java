package com.facebook.share.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.Button;

import com.facebook.share.model.SharePhotoContent;

/**
 * Stand-in for the Facebook SDK's share button: a plain Button that keeps the content to share;
 * no Facebook app is reached from here.
 */
public class ShareButton extends Button {

    private SharePhotoContent shareContent;

    public ShareButton(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public SharePhotoContent getShareContent() {
        return shareContent;
    }

    public void setShareContent(SharePhotoContent shareContent) {
        this.shareContent = shareContent;
    }
}
