/*
 * Combines the fields inherited from ProductsBean with three media lists and a result string, so
 * one object carries both the product values and its images and videos. Each list holds small
 * single-field beans. All lists stay null until set, so callers must check them before iterating.
 */
package com.cylero.news.model;

import com.cylero.news.model.bean.ProductsBean;
import java.util.List;

// A product with its carousel, detail images and videos; the product values come from ProductsBean.
public class ProductDetialNewModel extends ProductsBean {
    private String result;
    private List<ImageTurnDTO> imageTurn;
    private List<ImageDetailsDTO> imageDetails;
    private List<VideoDataBean> video_turn;

    public String getResult() {
        return result;
    }

    public void setResult(String result) {
        this.result = result;
    }

    public List<ImageTurnDTO> getImageTurn() {
        return imageTurn;
    }

    public void setImageTurn(List<ImageTurnDTO> imageTurn) {
        this.imageTurn = imageTurn;
    }

    public List<ImageDetailsDTO> getImageDetails() {
        return imageDetails;
    }

    public void setImageDetails(List<ImageDetailsDTO> imageDetails) {
        this.imageDetails = imageDetails;
    }

    public List<VideoDataBean> getVideo_turn() {
        return video_turn;
    }

    public void setVideo_turn(List<VideoDataBean> video_turn) {
        this.video_turn = video_turn;
    }

    /**
     * ImageTurnDTO and ImageDetailsDTO have the same single imagepath field but are distinct
     * classes, so a list of one cannot be passed as a list of the other.
     */
    public static class ImageTurnDTO {
        private String imagepath;

        public String getImagepath() {
            return imagepath;
        }

        public void setImagepath(String imagepath) {
            this.imagepath = imagepath;
        }
    }

    public static class ImageDetailsDTO {
        private String imagepath;

        public String getImagepath() {
            return imagepath;
        }

        public void setImagepath(String imagepath) {
            this.imagepath = imagepath;
        }
    }

    /**
     * Each video entry keeps only share_url; no other video data is held.
     */
    public static class VideoDataBean {
        private String share_url;

        public String getShare_url() {
            return share_url;
        }

        public void setShare_url(String share_url) {
            this.share_url = share_url;
        }
    }
}
