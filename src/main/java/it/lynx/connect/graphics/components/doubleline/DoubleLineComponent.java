package it.lynx.connect.graphics.components.doubleline;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import it.lynx.connect.R;
import it.lynx.connect.databinding.DoubleLineComponentBinding;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;

/**
 * A field on two lines: a small title above and, below, the value line built by a bottom element
 * (an edit text, a date, a time, a picker). Layouts set the title with app:dlc_title and the hint of
 * the value line with app:dlc_hint. Written in Java so callers can use both the value/title
 * properties and setValue/setTitle.
 */
public abstract class DoubleLineComponent<T, C extends IHeaderBottomElementConfig> extends LinearLayout {

    private final DoubleLineComponentBinding binding;
    private final IHeaderBottomElement<T, C> bottomElement;

    public DoubleLineComponent(@NonNull Context context) {
        this(context, null);
    }

    public DoubleLineComponent(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        setOrientation(VERTICAL);
        // attrs is null when built from code; title and hint are then null.
        TypedArray a = context.obtainStyledAttributes(attrs, R.styleable.DoubleLineComponent);
        String title = a.getString(R.styleable.DoubleLineComponent_dlc_title);
        String hint = a.getString(R.styleable.DoubleLineComponent_dlc_hint);
        // Both strings are read before recycling, since a recycled TypedArray must not be used.
        a.recycle();

        // This is passed for layout params only; addView attaches the view.
        binding = DoubleLineComponentBinding.inflate(LayoutInflater.from(context), this, false);
        addView(binding.getRoot());
        binding.txtTitle.setText(title);
        // createBottomElement runs inside this constructor, before subclass fields are
        // initialised, so it must not rely on them.
        bottomElement = createBottomElement();
        // Every value line is created with the DoubleLineValue style.
        binding.bottomContainer.addView(bottomElement.create(context, R.style.DoubleLineValue, hint));
    }

    /**
     * The element of the value line; called once, from the constructor.
     */
    @NonNull
    protected abstract IHeaderBottomElement<T, C> createBottomElement();

    public void initConfig(C config) {
        bottomElement.initConfig(config);
    }

    public T getValue() {
        return bottomElement.getValue();
    }

    public void setValue(T value) {
        bottomElement.setValue(value);
    }

    public String getTitle() {
        // A null title shows as empty text, so this returns "" rather than null.
        return binding.txtTitle.getText().toString();
    }

    public void setTitle(String title) {
        binding.txtTitle.setText(title);
    }

    /**
     * Enables or disables only the value line; a disabled value line takes no input.
     */
    public void isEnabled(boolean value) {
        bottomElement.isEnabled(value);
    }

    public void onSubmit(Function0<Unit> func) {
        bottomElement.onSubmit(func);
    }
}
