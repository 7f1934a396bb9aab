/*
 * Holds a list of v71 items that starts as the shared vp1.t. addItem swaps in the list from ho1.m
 * when c() is false, so additions never go into a list that c() rejects. The static default
 * instance backs newBuilder and getDefaultInstance, and t hands it out.
 */
package app.ads;

public final class ItemList extends ho1 implements op1 {
    private static final ItemList DEFAULT_INSTANCE;
    static {
        ItemList itemList = new ItemList();
        DEFAULT_INSTANCE = itemList;
        ho1.o(ItemList.class, itemList);
    }

    private po1 items = vp1.t;

    public static void clearItems(ItemList itemList) {
        itemList.items = vp1.t;
    }

    // Answers the message runtime's requests by method code.
    @Override
    public final Object t(int i, Object obj, Object obj2) {
        // Codes are shifted down by one. Code 1 returns 1, 3 returns a wp1 naming v71, 4 a new
        // ItemList, 5 a new s71 and 6 the default instance; code 2 and every other code return
        // null.
        switch (i - 1) {
            case 0:
                return (byte) 1;
            case 2:
                return new wp1(DEFAULT_INSTANCE, "", new Object[]{"", v71.class});
            case 3:
                return new ItemList();
            case 4:
                return new s71(null);
            case 5:
                return DEFAULT_INSTANCE;
            default:
                return null;
        }
    }

    public static void addItem(ItemList itemList, v71 item) {
        // A null item throws NullPointerException here, before the list is touched.
        item.getClass();
        po1 currentItems = itemList.items;
        // When c() is false, the current list is replaced by the one ho1.m returns, and the add
        // goes into that new list.
        if (!currentItems.c()) {
            itemList.items = ho1.m(currentItems);
        }
        itemList.items.add(item);
    }

    public static s71 newBuilder() {
        return (s71) DEFAULT_INSTANCE.r();
    }

    public static ItemList getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    public final int getItemsCount() {
        return this.items.size();
    }
}
