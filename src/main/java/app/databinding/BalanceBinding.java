/*
 * Abstract binding for a balance layout that exposes a nullable balance and its display text as
 * public fields, each with an abstract setter for concrete bindings to implement.
 */
package app.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

public abstract class BalanceBinding extends ViewDataBinding {

    public Integer balance;

    public String balanceText;

    public abstract void setBalance(Integer balance);

    public abstract void setBalanceText(String balanceText);

    public BalanceBinding(Object _bindingComponent, View _root, int _localFieldCount) {
        super(_bindingComponent, _root, _localFieldCount);
    }
}
