/*
 * Holds a small native-ad template row, finding its TemplateView once and giving it a fresh
 * AdStyles at construction, so binding only has to set the ad.
 */
package app.ui;

import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.google.android.ads.nativetemplates.TemplateView;
import com.za.nickname.generator.free.nickname.finder.R;

import adstyles.AdStyles;

public class TemplateViewHolder extends RecyclerView.ViewHolder {
    public final TemplateView adTemplate;

    public TemplateViewHolder(View view) {
        super(view);
        adTemplate = view.findViewById(R.id.ad_template_sm);
        AdStyles styles = new AdStyles();

        new ColorDrawable(Color.parseColor("#e6e6e6"));
        adTemplate.setStyles(styles);

    }
}
