package app.draw;

import android.graphics.Path;

/**
 * 描边数据类
 */
public class Stroke {
    /**
     * Stores the caller's Path by reference, so later edits to that Path show up here.
     */
    public Path path;        // 路径对象
    public int color;        // 画笔颜色
    public boolean eraser;   // 是否为橡皮擦
    /**
     * Defaults to 0 when the three-argument constructor is used.
     */
    public int regionIndex;  // 区域编号
    
    /**
     * 构造函数
     * @param path 路径对象
     * @param color 画笔颜色
     * @param eraser 是否为橡皮擦
     */
    public Stroke(Path path, int color, boolean eraser) {
        this.path = path;
        this.color = color;
        this.eraser = eraser;
        this.regionIndex = 0; // 默认为第一个区域
    }
    
    /**
     * 构造函数
     * @param path 路径对象
     * @param color 画笔颜色
     * @param eraser 是否为橡皮擦
     * @param regionIndex 区域编号
     */
    public Stroke(Path path, int color, boolean eraser, int regionIndex) {
        this.path = path;
        this.color = color;
        this.eraser = eraser;
        this.regionIndex = regionIndex;
    }
    
    // getter和setter方法
    public Path getPath() {
        return path;
    }
    
    /**
     * The fields are public, so they can change without going through these setters.
     */
    public void setPath(Path path) {
        this.path = path;
    }
    
    public int getColor() {
        return color;
    }
    
    public void setColor(int color) {
        this.color = color;
    }
    
    public boolean isEraser() {
        return eraser;
    }
    
    public void setEraser(boolean eraser) {
        this.eraser = eraser;
    }
    
    public int getRegionIndex() {
        return regionIndex;
    }
    
    public void setRegionIndex(int regionIndex) {
        this.regionIndex = regionIndex;
    }
}
