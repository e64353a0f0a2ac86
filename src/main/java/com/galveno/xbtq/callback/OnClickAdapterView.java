/*
 * Reports delete and remind actions for an adapter item, identified by its position.
 */
package com.galveno.xbtq.callback;

public interface OnClickAdapterView {
    void onDel(int position);
    void onRemind(int position);
}
