package com.nn.common.bean

class CommunityAndLabel
