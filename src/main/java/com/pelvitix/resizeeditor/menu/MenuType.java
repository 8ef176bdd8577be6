package com.pelvitix.resizeeditor.menu;

/**
 * Tool types of the editor; not every value has an entry in the resize menu.
 */
public enum MenuType {
	COLOR,// 单一颜色
	LAYER_IMAGE,// 图层特效
	PATTERN, // 图案
	LEAK,// 漏光特效
	BLUR, // 模糊特效
	MOSAIC, // 马赛克特效
	SHADOW, // 暗角特效
	FADE,// 渐晕特效
	RATIO, // 比例
	FILTER,// 滤镜特效
	ADJUST,// 调色
	PADDING, // 边框效果
	STICKER, // 贴纸
	TAG,
	TEXT, // 文字
	SNAP,
	CROP,// 裁切特效
	MIRROR, // 翻转
	TRANSFORM,
	ADDPHOTO,
	SQUARE,//快速正方
	FRAME,
}
