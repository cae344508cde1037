package com.dravino.moneynote.db.category;

import androidx.annotation.NonNull;
import androidx.room.Entity;
import androidx.room.PrimaryKey;

import com.dravino.moneynote.db.base.BaseTableRoom;

@Entity
public class CategoryTableRoom  implements BaseTableRoom {

    @PrimaryKey(autoGenerate = true) public Integer id;

    public Integer categoryOrder;
    public Boolean editable;
    public Integer parent;
    public String name;
    public Integer icon;
    public Integer selected;
    public Integer colorRGB;

    @Override
    public Integer getID() {
        return id;
    }

    @Override
    public String getName() {
        return name;
    }

    @Override
    public Integer getOrder() {
        return categoryOrder;
    }

    @Override
    public void setOrder(Integer order) {
        categoryOrder = order;
    }

    public CategoryTableRoom(){
        id = 0;
        this.categoryOrder = 0;
        this.colorRGB = 0;
        this.editable = true;
        this.id = 0;
        this.name = "";
        this.parent = -1;
        this.selected = 0;
        this.icon = 0;
    }

    /**
     * Packs the color as 0xAARRGGBB with alpha fixed at 255. For example, R=255, G=0, B=0 gives
     * 0xFFFF0000, which as a Java int is -65536 because the alpha byte sets the sign bit. Channel
     * values are not masked, so a value above 255 spills into the next channel up.
     */
    public CategoryTableRoom(String name, Integer icon, Integer R, Integer G, Integer B){
        id = 0;
        Integer alpha = 255;
        this.categoryOrder = 0;
        this.colorRGB = alpha << 24 | R << 16 | G << 8 | B;
        this.editable = true;
        this.icon = icon;
        this.id = 0;
        this.name  = name;
        this.parent = -1;
        this.selected = 0;

    }

    @NonNull
    @Override
    public String toString() {
        // Each field is wrapped in double quotes and followed by a comma, including the last one.
        // A null Integer or Boolean field would throw NullPointerException here; both constructors
        // prevent that by setting every field.
        return "\"" + id.toString() + "\"," +  "\"" + editable.toString() + "\"," +  "\"" +
                parent.toString() + "\"," +   "\"" + categoryOrder.toString() + "\"," +
                "\"" + name + "\"," +   "\"" + icon.toString() + "\"," +  "\"" +
                selected.toString() + "\"," +  "\"" + colorRGB.toString() + "\"," ;
    }

}
