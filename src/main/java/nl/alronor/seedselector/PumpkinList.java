package nl.alronor.seedselector;

import java.util.List;

// Datastructure for the pumpkin database, containing the pumpkin and seeds
// which the expert has listed

public class PumpkinList {
    /**
     * Held by reference, so later changes to the list passed in show up here.
     */
    private List<Pumpkin> list;

    public PumpkinList(List<Pumpkin> pumpkinList)
    {
        this.list = pumpkinList;
    }

    public List<Pumpkin> getList() {
        return list;
    }

    public void setList(List<Pumpkin> list) {
        this.list = list;
    }

}
