/*
 * Room entity for a sellable menu item; an idMenu of 0 lets Room assign the key on insert.
 */
package com.example.kasapp.data.entity

import androidx.room.Entity
import androidx.room.PrimaryKey

@Entity(tableName = "menu_makanan")
data class MenuMakanan(
    @PrimaryKey(autoGenerate = true)
    val idMenu: Int = 0,
    val namaMenu: String,
    val hargaMenu: Int,
    val jenisMenu: String // Makanan atau Minuman
)
