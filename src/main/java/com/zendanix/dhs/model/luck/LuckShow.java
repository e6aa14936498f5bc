/*
 * Mutable model of a luck-show post, extending BaseModel, holding a QiangGoods, a posting User,
 * images, text, a single Code, a location and numeric flags. The no-arg constructor leaves every
 * field at its default, while the two-argument one builds a fully populated record from fixed
 * values. isOffical turns the numeric official flag into a boolean.
 */
package com.zendanix.dhs.model.luck;

import com.zendanix.dhs.model.BaseModel;
import com.zendanix.dhs.model.goods.Code;
import com.zendanix.dhs.model.goods.Goods;
import com.zendanix.dhs.model.goods.QiangGoods;
import com.zendanix.dhs.model.user.User;

import java.util.ArrayList;
import java.util.List;

public class LuckShow extends BaseModel {
    private QiangGoods goods ;
    /**
     * avator and userName are kept apart from user and neither constructor sets them, so they stay
     * null until their setters run.
     */
    private String avator;
    private String userName;
    private List<String> images;
    private String content;
    /**
     * Single code shown for this post, separate from the userRobs list held by the goods.
     */
    private Code robCode;
    private String location;
    private int official;
    private User user ;
    /**
     * Plain number with no logic in this class; both constructors leave it at 0.
     */
    private int luckyType ;

    public int getLuckyType() {
        return luckyType;
    }

    public void setLuckyType(int luckyType) {
        this.luckyType = luckyType;
    }

    public LuckShow() {
    }
    /**
     * Builds eight identical image entries, a fixed code, user and location, and wraps a fresh
     * Goods in a QiangGoods with startShow true, so getGoods().robCount() is 2; luckyType,
     * userName and avator are not set here.
     */
    public LuckShow(int official,String content) {
        this.official = official;
        this.content = content;
        images = new ArrayList<>();
        images.add("https://img.alicdn.com/imgextra/i1/2210352282293/O1CN01OAlwSA1SoEsYubnuw_!!0-item_pic.jpg");
        images.add("https://img.alicdn.com/imgextra/i1/2210352282293/O1CN01OAlwSA1SoEsYubnuw_!!0-item_pic.jpg");
        images.add("https://img.alicdn.com/imgextra/i1/2210352282293/O1CN01OAlwSA1SoEsYubnuw_!!0-item_pic.jpg");
        images.add("https://img.alicdn.com/imgextra/i1/2210352282293/O1CN01OAlwSA1SoEsYubnuw_!!0-item_pic.jpg");
        images.add("https://img.alicdn.com/imgextra/i1/2210352282293/O1CN01OAlwSA1SoEsYubnuw_!!0-item_pic.jpg");
        images.add("https://img.alicdn.com/imgextra/i1/2210352282293/O1CN01OAlwSA1SoEsYubnuw_!!0-item_pic.jpg");
        images.add("https://img.alicdn.com/imgextra/i1/2210352282293/O1CN01OAlwSA1SoEsYubnuw_!!0-item_pic.jpg");
        images.add("https://img.alicdn.com/imgextra/i1/2210352282293/O1CN01OAlwSA1SoEsYubnuw_!!0-item_pic.jpg");
        robCode = new Code("7654321");
        user = new User("王大锤","https://img.alicdn.com/imgextra/i1/2210352282293/O1CN01OAlwSA1SoEsYubnuw_!!0-item_pic.jpg");
        location = "四川省·成都市" ;
        Goods goods = new Goods("123456","商品名称商品名称商品名称商品名称商品名称商品名称","https://img.alicdn.com/imgextra/i1/2210352282293/O1CN01OAlwSA1SoEsYubnuw_!!0-item_pic.jpg") ;
        this.goods = new QiangGoods(goods,true);
    }

    public User getUser() {
        return user;
    }

    public void setUser(User user) {
        this.user = user;
    }

    public QiangGoods getGoods() {
        return goods;
    }

    public void setGoods(QiangGoods goods) {
        this.goods = goods;
    }

    public String getUserName() {
        return userName;
    }

    public void setUserName(String userName) {
        this.userName = userName;
    }

    public String getAvator() {
        return avator;
    }

    public void setAvator(String avator) {
        this.avator = avator;
    }

    public Code getRobCode() {
        return robCode;
    }

    public void setRobCode(Code robCode) {
        this.robCode = robCode;
    }
    /**
     * Only the value 1 counts as official; 0, 2 or any other number yields false.
     */
    public boolean isOffical() {
        return official==1;
    }

    public int getOfficial() {
        return official;
    }

    public void setOfficial(int official) {
        this.official = official;
    }
    public String getContent() {
        return content;
    }

    public void setContent(String content) {
        this.content = content;
    }

    public List<String> getImages() {
        return images;
    }

    public void setImages(List<String> images) {
        this.images = images;
    }

    public String getLocation() {
        return location;
    }

    public void setLocation(String location) {
        this.location = location;
    }
}
