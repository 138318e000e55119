package com.es.ohcartoon.adapter;
