/*
 * A compound view that inflates a product-details layout and shows a name, type, purchase date,
 * warranty date, norm, SN code and icon. Each value can come from the view's XML attributes during
 * construction or be set later through chainable setters.
 */
package com.brarebex.widget;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.example.iDengBao.PlaceOrder.R;

public final class ProductInfo extends RelativeLayout {

    private final TextView tv_product_name;
    private final ImageView img_product_icon;
    private final TextView tv_type;
    private final TextView tv_buy_date;
    private final TextView tv_warranty_date;
    private final TextView tv_norm;
    private final TextView tv_sn_code;

    public ProductInfo(@NonNull Context context) {
        this(context, null);
    }

    public ProductInfo(@NonNull Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    /**
     * The shorter constructors go through this one with a null attribute set and style 0, so all
     * inflation and binding happen here.
     */
    public ProductInfo(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        LayoutInflater.from(context).inflate(R.layout.widget_product_info, this);

        img_product_icon = findViewById(R.id.img_product_icon);
        tv_product_name = findViewById(R.id.tv_product_name);
        tv_type = findViewById(R.id.tv_type);
        tv_buy_date = findViewById(R.id.tv_buy_date);
        tv_warranty_date = findViewById(R.id.tv_warranty_date);
        tv_norm = findViewById(R.id.tv_norm);
        tv_sn_code = findViewById(R.id.tv_sn_code);
        // The indices are positions in the ProductInfo styleable array. Each value is applied only
        // if the XML sets it, so an unset attribute keeps whatever the inflated layout already
        // shows.
        TypedArray typedArray = getContext().obtainStyledAttributes(attrs, R.styleable.ProductInfo);
        if (typedArray.hasValue(2)) {
            setName(typedArray.getString(2));
        }
        if (typedArray.hasValue(5)) {
            setType(typedArray.getString(5));
        }
        if (typedArray.hasValue(0)) {
            setBuyDate(typedArray.getString(0));
        }
        if (typedArray.hasValue(6)) {
            setWarrantyDate(typedArray.getString(6));
        }
        if (typedArray.hasValue(3)) {
            setNorm(typedArray.getString(3));
        }
        if (typedArray.hasValue(4)) {
            setSNCode(typedArray.getString(4));
        }
        if (typedArray.hasValue(1)) {
            // The icon is read as a drawable resource id; 0 is returned only when the attribute
            // has no resource.
            setImg(typedArray.getResourceId(1, 0));
        }
        // Recycling hands the TypedArray back to the framework; no value may be read from it after
        // this.
        typedArray.recycle();

    }


    /**
     * Gives callers the icon view itself, so they can load images into it by other means than
     * setImg.
     */
    public ImageView getImag() {
        return img_product_icon;
    }

    /**
     * Each setter returns this, so calls can be chained, e.g. setName(n).setType(t).
     */
    public ProductInfo setName(CharSequence name){
        this.tv_product_name.setText(name);
        return this;
    }

    public ProductInfo setType(CharSequence type) {
        this.tv_type.setText(type);
        return this;
    }

    public ProductInfo setBuyDate(CharSequence buyDate) {
        this.tv_buy_date.setText(buyDate);
        return this;
    }

    public ProductInfo setWarrantyDate(CharSequence warrantyDate) {
        this.tv_warranty_date.setText(warrantyDate);
        return this;
    }

    public ProductInfo setNorm(CharSequence norm) {
        this.tv_norm.setText(norm);
        return this;
    }

    public ProductInfo setSNCode(CharSequence SNCode) {
        this.tv_sn_code.setText(SNCode);
        return this;
    }

    public ProductInfo setImg(int imgId) {
        this.img_product_icon.setImageResource(imgId);
        return this;
    }

}
