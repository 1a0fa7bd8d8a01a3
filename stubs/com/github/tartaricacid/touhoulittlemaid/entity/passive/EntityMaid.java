// Stand-in for Touhou Little Maid's maid entity.
package com.github.tartaricacid.touhoulittlemaid.entity.passive;

public class EntityMaid {
    private int favorability;

    public int getFavorability() {
        return favorability;
    }
}
