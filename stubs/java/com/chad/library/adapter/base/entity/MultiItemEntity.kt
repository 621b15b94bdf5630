// Stand-in for BaseRecyclerViewAdapterHelper 2.x (com.chad.library.adapter.base.entity.MultiItemEntity):
// only the member the app uses, written from its callers.
package com.chad.library.adapter.base.entity

/** An item of a multi-type adapter: its type picks the layout it is shown with. */
interface MultiItemEntity {
    val itemType: Int
}
